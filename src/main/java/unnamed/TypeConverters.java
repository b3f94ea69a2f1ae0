package unnamed;

/** The database's type converters under the name the query code also gives them. */
public class TypeConverters extends Converters {
    /** media3's CueEncoder.encode (merged here): a display's items and duration as one payload. */
    public static Object encode(java.util.List items, long durationUs) {
        return new Object[]{items, durationUs};
    }
}
