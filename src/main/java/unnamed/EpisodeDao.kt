package unnamed

import androidx.room.RoomSQLiteQuery
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.helper.JsonHelper
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The episodes of a season as the older screens read and cache them (EpisodeListActivity,
 * MovieDetailActivity; App.db().episodeDao()): the rows of the videos table, by season and
 * episode number, written through the videos insert adapter.
 */
class EpisodeDao(database: q07) : DaoBase(database) {
    private val videoStore = MultiTableInsertionAdapter(LatestVideoDao.VIDEOS)

    /** The season's episodes by episode number, last first when [desc]. */
    suspend fun getEpisodes(seasonId: Int, desc: Boolean): List<VideoModel> =
        select(if (desc) "SELECT * FROM videos WHERE seasonId = ? ORDER BY episodeNumber DESC" else "SELECT * FROM videos WHERE seasonId = ? ORDER BY episodeNumber ASC", seasonId.toLong())

    /** The season's episodes whose title matches the LIKE pattern [query], by episode number. */
    suspend fun search(seasonId: Int, query: String): List<VideoModel> =
        select("SELECT * FROM videos WHERE seasonId = ? AND videoTitle LIKE ? ORDER BY episodeNumber ASC", seasonId.toLong(), query)

    suspend fun deleteBySeason(seasonId: Int) {
        write { connection ->
            (connection as w17).prepare("DELETE FROM videos WHERE seasonId = ?").use {
                it.bindLong(1, seasonId.toLong())
                it.moveToNext()
            }
        }
    }

    suspend fun insert(episodes: List<VideoModel>) {
        write { connection -> videoStore.insert(connection as w17, episodes.map { it.toEntity() }) }
    }

    /** Runs [query] and waits for its rows (from a thread that may wait, as a LiveData's computation). */
    fun run(query: RoomSQLiteQuery): List<VideoModel> = runBlocking { select(query.sql, *query.args) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun select(sql: String, vararg args: Any?): List<VideoModel> = read { connection ->
        (connection as w17).prepare(sql).use { statement ->
            args.forEachIndexed { index, value ->
                when (value) {
                    is Long -> statement.bindLong(index + 1, value)
                    is String -> statement.bindString(index + 1, value)
                    else -> statement.clearBinding(index + 1)
                }
            }
            readVideos(statement)
        }
    } as List<VideoModel>

    /** Each row as a VideoModel: its columns by the model's field names, numbers where the model has ints. */
    private fun readVideos(statement: SqlStatement): List<VideoModel> {
        val descriptor = VideoModel.serializer().descriptor
        val columns = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
        val rows = ArrayList<VideoModel>()
        while (statement.moveToNext()) {
            val row = buildJsonObject {
                for (i in 0 until descriptor.elementsCount) {
                    val name = descriptor.getElementName(i)
                    val column = columns[name] ?: continue
                    put(name, when {
                        statement.isNull(column) -> JsonNull
                        descriptor.getElementDescriptor(i).kind == PrimitiveKind.INT -> JsonPrimitive(statement.getLong(column))
                        else -> JsonPrimitive(statement.getString(column))
                    })
                }
            }
            rows += JsonHelper.json.decodeFromJsonElement(VideoModel.serializer(), row)
        }
        return rows
    }
}
