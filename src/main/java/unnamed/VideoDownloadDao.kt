package unnamed

import com.calbetor.animapp.model.download.DownloadCounter
import com.calbetor.animapp.model.link.LinkModel
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * The video_download table's DAO (AppDatabase.getVideoDownloadDao, a DownloadRepository). Every
 * read and write runs through the first commit's query bodies: DownloadQueryTask (lists,
 * counters, counts, deletes, the deferred start), AnimeDbQuery 2 (one row per season), DbOperation
 * 3 (the library, grouped by anime and searched by anime title) and VideoDownloadUpdater; rows are
 * written through the download insert adapter (MultiTableInsertionAdapter 1, INSERT OR IGNORE, so
 * a second row for the same video and type is dropped).
 */
class VideoDownloadDao(database: q07) : DaoBase(database), DownloadRepository {
    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(DOWNLOADS)

    /** The database, under the renamed name the settings read it by. */
    @JvmField val a: q07 = database

    suspend fun insert(entity: VideoDownloadEntity) {
        write { store.insert(it as w17, entity) }
    }

    /** A season's downloads, oldest row first. */
    suspend fun getBySeason(seasonId: Int): List<VideoDownloadEntity> = list(DownloadQueryTask(seasonId, 1))

    /** A season's downloads, highest episode first. */
    suspend fun getBySeasonNewestFirst(seasonId: Int): List<VideoDownloadEntity> = list(DownloadQueryTask(seasonId, 6))

    /** An anime's downloads, oldest row first. */
    suspend fun getByAnime(animeId: Int): List<VideoDownloadEntity> = list(DownloadQueryTask(animeId, 4))

    /** One download of an anime per season type. */
    suspend fun getSeasonTypes(animeId: Int): List<VideoDownloadEntity> = list(DownloadQueryTask(animeId, 7))

    /** One download per season of an anime and season type, highest season first. */
    suspend fun getSeasons(animeId: Int, seasonType: Int): List<VideoDownloadEntity> = list(AnimeDbQuery(animeId, seasonType, 2))

    /** The library: one row per anime whose title contains [query] ("" matches all), newest first. */
    suspend fun search(query: String): List<VideoDownloadEntity> = list(DbOperation(query, 3))

    /** The library, read again after each change to video_download. */
    @Suppress("UNCHECKED_CAST")
    fun observeDownloads(query: String): Flow<List<VideoDownloadEntity>> =
        RoomFlows.createFlow(db, arrayOf(TABLE), DbOperation(query, 3)) as Flow<List<VideoDownloadEntity>>

    /** A season's downloads, read again after each change to video_download. */
    @Suppress("UNCHECKED_CAST")
    fun observeSeason(seasonId: Int): Flow<List<VideoDownloadEntity>> =
        RoomFlows.createFlow(db, arrayOf(TABLE), DownloadQueryTask(seasonId, 1)) as Flow<List<VideoDownloadEntity>>

    /** An anime's downloads, read again after each change to video_download. */
    @Suppress("UNCHECKED_CAST")
    fun observeByAnime(animeId: Int): Flow<List<VideoDownloadEntity>> =
        RoomFlows.createFlow(db, arrayOf(TABLE), DownloadQueryTask(animeId, 4)) as Flow<List<VideoDownloadEntity>>

    /** One download per season of an anime and season type ([getSeasons]), read again after each change. */
    @Suppress("UNCHECKED_CAST")
    fun observeSeasons(animeId: Int, seasonType: Int): Flow<List<VideoDownloadEntity>> =
        RoomFlows.createFlow(db, arrayOf(TABLE), AnimeDbQuery(animeId, seasonType, 2)) as Flow<List<VideoDownloadEntity>>

    suspend fun getAnimeCounter(animeId: Int): DownloadCounter = read(DownloadQueryTask(animeId, 2)) as DownloadCounter

    suspend fun getSeasonCounter(seasonId: Int): DownloadCounter = read(DownloadQueryTask(seasonId, 8)) as DownloadCounter

    suspend fun countForAnime(animeId: Int): Int = read(DownloadQueryTask(animeId, 9)) as Int

    suspend fun countForSeason(seasonId: Int): Int = read(DownloadQueryTask(seasonId, 11)) as Int

    suspend fun deleteByAnime(animeId: Int) {
        write(DownloadQueryTask(animeId, 10))
    }

    suspend fun deleteBySeason(seasonId: Int) {
        write(DownloadQueryTask(seasonId, 5))
    }

    /** Moves a queued download that waits for its source to state 6; 1 when it moved, 0 when not. */
    suspend fun markDeferredStarted(id: Int): Int = write(DownloadQueryTask(id, 3)) as Int

    /** Rewrites the details of the row of [videoId] and [videoType]; state and progress stay. */
    suspend fun updateDetails(
        videoId: Int,
        videoType: String,
        title: String,
        videoImage: String?,
        videoDuration: Int?,
        videoReleaseDate: LocalDate?,
        quality: Int?,
        links: List<LinkModel>?,
        candidateLinksComplete: Boolean,
        deferSourceResolution: Boolean,
        selectedSource: LinkModel?,
        subtitleDownloadState: Int?,
        subtitleDownloadedBytes: Long,
    ) {
        write(
            VideoDownloadUpdater(
                title, videoImage, videoDuration, this, videoReleaseDate, quality, links, candidateLinksComplete,
                deferSourceResolution, selectedSource, subtitleDownloadState, subtitleDownloadedBytes, videoId, videoType,
            ),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun list(query: (Any?) -> Any?): List<VideoDownloadEntity> = read(query) as List<VideoDownloadEntity>

    companion object {
        const val TABLE = "video_download"

        /** MultiTableInsertionAdapter's index of the video_download table. */
        const val DOWNLOADS = 1
    }
}
