/*
 * Every converter forwards straight to RoomConverters, so a change to how a column is stored or
 * read belongs there, and every name below follows it. Several names share one conversion.
 */
package unnamed;

import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkModel;

import java.util.List;

import kotlinx.datetime.LocalDate;

/**
 * The database's type converters under the names the query code calls (see RoomConverters).
 * TypeConverters and LocalDateConverters are the same converters under their other names.
 */
public class Converters {
    public static String linksToString(List<LinkModel> links) {
        return RoomConverters.linksToString(links);
    }

    public static String episodesToString(List<VideoModel> episodes) {
        return RoomConverters.episodesToString(episodes);
    }

    public static List<LinkModel> toLinks(String value) {
        return RoomConverters.toLinks(value);
    }

    /**
     * toLinkList and toStringList both run RoomConverters.toLinks, like toLinks, so all three give
     * the same link list for the same text.
     */
    public static List<LinkModel> toLinkList(String value) {
        return RoomConverters.toLinks(value);
    }

    public static List<LinkModel> toStringList(String value) {
        return RoomConverters.toLinks(value);
    }

    public static LinkModel toLinkModel(String value) {
        return RoomConverters.toLinkModel(value);
    }

    public static List<VideoModel> toEpisodeList(String value) {
        return RoomConverters.toEpisodeList(value);
    }

    /**
     * DateConverter.fromString calls the same RoomConverters.toLocalDate, so both names read a
     * date the same way.
     */
    public static LocalDate toLocalDate(String value) {
        return RoomConverters.toLocalDate(value);
    }
}
