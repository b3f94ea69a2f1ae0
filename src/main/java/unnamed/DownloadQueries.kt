package unnamed

import com.calbetor.animapp.model.download.DownloadLibrarySummary
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.datetime.LocalDate

/*
 * The video_download table's query bodies that the download repository (DownloadRepository2) and
 * the download code run through hh1.S and Room's flows, under the names they construct them by.
 * Each is a block over the open connection (w17), as the generated DAO bodies are. States: 0
 * queued, 1 stopped, 2 downloading, 3 downloaded, 4 failed, 5 removing, 6 resolving its source
 * (claimed from the queue), 7 restarting.
 */

private const val SELECT_BY_VIDEO = "SELECT * FROM video_download WHERE videoId = ? AND videoType = ? LIMIT 1"

/** The video_download rows a SELECT * statement steps through (the generated DAO's row mapping). */
internal fun readDownloadRows(statement: c27): List<VideoDownloadEntity> {
    fun column(name: String) = k51.x(statement, name)
    val id = column("id"); val videoId = column("videoId"); val videoType = column("videoType")
    val animeId = column("animeId"); val episodeNumber = column("episodeNumber"); val seasonId = column("seasonId")
    val seasonNumber = column("seasonNumber"); val seasonType = column("seasonType"); val title = column("title")
    val animeTitle = column("animeTitle"); val videoImage = column("videoImage"); val videoDuration = column("videoDuration")
    val releaseDate = column("videoReleaseDate"); val state = column("state"); val progress = column("progress")
    val downloadedBytes = column("downloadedBytes"); val quality = column("quality"); val links = column("links")
    val candidateLinksComplete = column("candidateLinksComplete"); val deferSourceResolution = column("deferSourceResolution")
    val selectedSource = column("selectedSource"); val subtitleDownloadState = column("subtitleDownloadState")
    val subtitleDownloadedBytes = column("subtitleDownloadedBytes")
    fun text(column: Int): String? = if (statement.isNull(column)) null else statement.getString(column)
    fun int(column: Int): Int? = if (statement.isNull(column)) null else statement.getLong(column).toInt()
    val rows = ArrayList<VideoDownloadEntity>()
    while (statement.moveToNext()) {
        rows += VideoDownloadEntity(
            statement.getLong(id).toInt(), statement.getLong(videoId).toInt(), statement.getString(videoType),
            statement.getLong(animeId).toInt(), statement.getLong(episodeNumber).toInt(), statement.getLong(seasonId).toInt(),
            statement.getLong(seasonNumber).toInt(), statement.getLong(seasonType).toInt(), statement.getString(title),
            statement.getString(animeTitle), text(videoImage), int(videoDuration),
            LocalDateConverters.toLocalDate(text(releaseDate))
                ?: throw IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL."),
            statement.getLong(state).toInt(), statement.getDouble(progress).toFloat(), statement.getLong(downloadedBytes),
            int(quality), TypeConverters.toLinkList(text(links)), statement.getLong(candidateLinksComplete) != 0L,
            statement.getLong(deferSourceResolution) != 0L, TypeConverters.toLinkModel(text(selectedSource)),
            int(subtitleDownloadState), statement.getLong(subtitleDownloadedBytes),
        )
    }
    return rows
}

/** Binds [args] to [sql] on the open connection and runs it; the count of rows changed. */
internal fun w17.runSql(sql: String, vararg args: Any?): Int =
    prepare(sql).use { statement ->
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.clearBinding(i + 1)
                is Int -> statement.bindLong(i + 1, arg.toLong())
                is Long -> statement.bindLong(i + 1, arg)
                is Float -> statement.bindDouble(arg.toDouble(), i + 1)
                is Boolean -> statement.bindLong(i + 1, if (arg) 1L else 0L)
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        statement.moveToNext()
        db9.s0(this)
    }

private fun w17.single(sql: String): Long = prepare(sql).use { if (it.moveToNext()) it.getLong(0) else 0L }

/** The row of a video and type, or null. */
internal fun w17.findDownload(videoId: Int, videoType: String): VideoDownloadEntity? =
    prepare(SELECT_BY_VIDEO).use {
        it.bindLong(1, videoId.toLong())
        it.bindString(2, videoType)
        readDownloadRows(it).firstOrNull()
    }

/**
 * The table-wide video_download queries, by [kind] (the numbers the code gives them): 12 writes
 * [entities] through the season DAO's adapter (ContentPagingSource's first page); 20 to 27 are the
 * first commit's query bodies of VideoDownloadFunction (the same lambda under this name). DaoQuery
 * is the same class.
 */
class DaoTask(@JvmField val dao: Any?, @JvmField val entities: List<*>?, continuation: Any?, @JvmField val kind: Int) : tb3 {
    constructor(kind: Int) : this(null, null, null, kind)

    constructor(dao: Any?, kind: Int) : this(dao, null, null, kind)

    override fun invoke(connection: Any?): Any? {
        val db = connection as w17
        return when (kind) {
            12 -> (dao as NavigationHost).store.insert(db, entities)
            in 20..27 -> VideoDownloadFunction(kind).invoke(connection)
            else -> throw IllegalArgumentException("DaoTask has no kind $kind")
        }
    }
}

typealias DaoQuery = DaoTask

/**
 * The two-column writes on one video's row, by [kind]: 1 forgets its subtitle download (state and
 * bytes), 2 forgets its chosen source so that the queue resolves it again. Built with the DAO
 * instead of a kind, it takes the row out of the table and answers it (null when there was none).
 */
class DownloadStatement private constructor(
    @JvmField val videoId: Int,
    @JvmField val videoType: String,
    @JvmField val kind: Int,
    @JvmField val dao: Any?,
) : tb3 {
    constructor(videoId: Int, videoType: String, kind: Int) : this(videoId, videoType, kind, null)

    constructor(videoId: Int, videoType: String, dao: DownloadRepository) : this(videoId, videoType, 0, dao)

    override fun invoke(connection: Any?): Any? {
        val db = connection as w17
        return when {
            dao != null -> db.findDownload(videoId, videoType)?.also {
                db.runSql("DELETE FROM video_download WHERE id = ?", it.id)
            }
            kind == 1 -> db.runSql(
                "UPDATE video_download SET subtitleDownloadState = NULL, subtitleDownloadedBytes = 0 WHERE videoId = ? AND videoType = ?",
                videoId, videoType,
            )
            else -> db.runSql("UPDATE video_download SET selectedSource = NULL WHERE videoId = ? AND videoType = ?", videoId, videoType)
        }
    }
}

/** Sets a video's download state, progress (percent) and downloaded bytes. */
class ProgressStatement(
    @JvmField val state: Int,
    @JvmField val progress: Float,
    @JvmField val downloadedBytes: Long,
    @JvmField val videoId: Int,
    @JvmField val videoType: String,
) : tb3 {
    override fun invoke(connection: Any?): Any? = (connection as w17).runSql(
        "UPDATE video_download SET state = ?, progress = ?, downloadedBytes = ? WHERE videoId = ? AND videoType = ?",
        state, progress, downloadedBytes, videoId, videoType,
    )
}

/** Sets a video's subtitle download state and its bytes. */
class BytesStatement(
    @JvmField val subtitleState: Int?,
    @JvmField val subtitleBytes: Long,
    @JvmField val videoId: Int,
    @JvmField val videoType: String,
) : tb3 {
    override fun invoke(connection: Any?): Any? = (connection as w17).runSql(
        "UPDATE video_download SET subtitleDownloadState = ?, subtitleDownloadedBytes = ? WHERE videoId = ? AND videoType = ?",
        subtitleState, subtitleBytes, videoId, videoType,
    )
}

/** A video's row by id and type (the repository's find). */
class FindDownloadQuery(@JvmField val videoId: Int, @JvmField val videoType: String) : tb3 {
    override fun invoke(connection: Any?): Any? = (connection as w17).findDownload(videoId, videoType)
}

/** The downloads of one id, as DownloadQueryTask's list of [mode] reads them (4 an anime's, 1 a season's). */
class IdQuery(@JvmField val id: Int, @JvmField val mode: Int, @JvmField val dao: Any?) : tb3 {
    override fun invoke(connection: Any?): Any? = DownloadQueryTask(id, mode).invoke(connection)
}

/** Writes one row through the video_download DAO's insert adapter (kind 10); a second row for a video and type is dropped. */
class DaoAction(@JvmField val dao: Any?, @JvmField val entity: VideoDownloadEntity, continuation: Any?, @JvmField val kind: Int) : tb3 {
    override fun invoke(connection: Any?): Any? {
        (dao as VideoDownloadDao).store.insert(connection as w17, entity)
        return kotlin.Unit
    }
}

/**
 * Claims the next queued download that waits for its source (kind 2), in one transaction: the row
 * moves to state 6 (DownloadQueryTask 3) and is answered as it now is; null when none waits.
 */
class DaoQueryBlock(@JvmField val dao: Any?, continuation: Any?, @JvmField val kind: Int) : tb3 {
    override fun invoke(connection: Any?): Any? {
        val next = DaoTask(20).invoke(connection) as VideoDownloadEntity? ?: return null
        val moved = DownloadQueryTask(next.id, 3).invoke(connection) as Int
        return if (moved > 0) next.copy(state = 6) else null
    }
}

/**
 * The downloads library summary (combined from the library rows, one per anime, and the bytes in
 * use): how many anime and episodes are kept, how many of each are downloaded and how many
 * episodes are on their way.
 */
class DownloadLibrarySummaryCoroutine(@JvmField val repository: DownloadRepository2, continuation: Any?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(library: Any?, usedBytes: Any?): Any? {
        val animeRows = (library as List<*>).size
        val db = repository.database.getVideoDownloadDao().db
        val counts = hh1.S({ connection ->
            (connection as w17).prepare(
                "SELECT COUNT(*), COALESCE(SUM(CASE WHEN state = 3 THEN 1 ELSE 0 END), 0), " +
                    "COUNT(DISTINCT CASE WHEN state = 3 THEN animeId END), " +
                    "COALESCE(SUM(CASE WHEN state IN (0, 2, 5, 6, 7) THEN 1 ELSE 0 END), 0) FROM video_download",
            ).use { statement ->
                statement.moveToNext()
                LongArray(4) { statement.getLong(it) }
            }
        }, db, true, false) as LongArray
        return DownloadLibrarySummary(
            totalAnime = animeRows,
            totalEpisodes = counts[0].toInt(),
            downloadedAnime = counts[2].toInt(),
            downloadedEpisodes = counts[1].toInt(),
            activeEpisodes = counts[3].toInt(),
            usedBytes = (usedBytes as Number).toLong(),
        )
    }
}
