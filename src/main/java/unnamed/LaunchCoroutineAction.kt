package unnamed

import com.calbetor.animapp.model.download.DownloadItem
import kotlinx.coroutines.flow.map

/**
 * The downloads library's search (StateHolder2 maps each query through it, kind 1): the library's
 * rows, read again after each change, whose anime title contains the query ("" gives all), one per anime, each with its anime
 * (the stored copy, else the server's) and its download counter. A row whose anime can't be had is
 * left out. Another kind (VideoDownloadFunction 16 keeps one as a scope's event handler) does
 * nothing when it runs.
 */
class LaunchCoroutineAction(
    private val completion: Any?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(kind: Int, completion: Any?) : this(completion, null, kind)

    override suspend fun invoke(query: Any?): Any? {
        if (kind != 1) return kotlin.Unit
        val holder = owner as StateHolder2
        val dao = holder.service.database.t()
        return dao.observeDownloads(query as String).map { rows ->
            rows.mapNotNull { row ->
                val anime = holder.repository.getCachedOrFetchAnime(row.animeId, false) ?: return@mapNotNull null
                DownloadItem(AnimeItemMapper.toModel(row), anime, dao.getAnimeCounter(row.animeId))
            }
        }
    }
}
