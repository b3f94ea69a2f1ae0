package unnamed;

/** The database's type converters under the name the date reads give them. */
public class LocalDateConverters extends Converters {
}
