/*
 * Each builder derives ids, dates and titles from a few arguments and fills every other positional
 * column with fixed values, so a test passes only what it varies.
 */
package unnamed

import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.VideoModel
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.robolectric.RuntimeEnvironment

/** A fresh in-memory AppDatabase and rows to put in it. */
object RoomTestData {
    fun database(): AppDatabase = AppDatabase.create(RuntimeEnvironment.getApplication(), null)

    fun anime(id: Int, subscriber: Int? = null, popularity: Long = 10) =
        AnimeEntity(id, subscriber, 0, 900 + id, "TV", "Anime $id", null, "a$id.jpg", null, "about $id", "2024-01-0$id", "Action", null, popularity)

    /**
     * LocalDate.parse accepts only numbers 1 to 9 here: number 2 gives 2024-02-02, with an air
     * time of 20:00 that day.
     */
    fun episode(id: Int, seasonId: Int, number: Int) =
        VideoModel(
            id, 1, seasonId, "Episode $number", null, "e$id.jpg", 1440, LocalDate.parse("2024-02-0$number"),
            LocalDateTime.parse("2024-02-0${number}T20:00:00"), 5, number, 0, null, 1, 0, null, null, null, 1, 1, "Anime 1", null, 0, null, null, null, null,
        )

    /**
     * When dubbed is null, the row gets a 0 flag and no dub date. Any other value must be an ISO
     * date and gives flag 1 with that date parsed.
     */
    fun video(id: Int, released: String, dubbed: String? = null) =
        DownloadEpisodeSource(
            id, 1, 2, "Episode $id", null, null, 1440, LocalDate.parse(released), LocalDateTime.parse("${released}T20:00:00"), 5, id, 0, null,
            1, if (dubbed == null) 0 else 1, dubbed?.let { LocalDate.parse(it) }, null, null, 1, 1, "Anime 1", null, 0, null, null, null, 30,
        )

    /**
     * When source is true, the row gets a LinkModel named Main whose address ends in
     * v<videoId>.m3u8, and the flag before it is false. Otherwise there is no link and that flag
     * is true.
     */
    fun download(videoId: Int, seasonId: Int = 7, state: Int = 0, type: String = "sub", source: Boolean = false) =
        VideoDownloadEntity(
            0, videoId, type, 1, videoId, seasonId, 1, 1, "Episode $videoId", "Anime 1", null, 1440, LocalDate.parse("2024-02-01"),
            state, 0f, 0L, 720, null, true, !source, if (source) com.calbetor.animapp.model.link.LinkModel("Main", "https://cdn/v$videoId.m3u8") else null,
            null, 0L,
        )
}
