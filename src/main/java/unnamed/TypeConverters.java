package unnamed;

/** The database's type converters under the name the query code also gives them. */
public class TypeConverters extends Converters {
}
