package unnamed;

import kotlinx.datetime.LocalDate;

/** The database's type converters under the name the download queries give them; fromString reads a date's ISO text. */
public class DateConverter extends Converters {
    public static LocalDate fromString(String value) {
        return RoomConverters.toLocalDate(value);
    }
}
