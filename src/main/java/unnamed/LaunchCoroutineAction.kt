package unnamed

import com.calbetor.animapp.model.download.DownloadItem

/**
 * The downloads library's search (StateHolder2 maps each query through it, kind 1): the library's
 * rows whose anime title contains the query ("" gives all), one per anime, each with its anime
 * (the stored copy, else the server's) and its download counter. A row whose anime can't be had is
 * left out.
 */
class LaunchCoroutineAction(
    private val completion: Any?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(query: Any?): Any? {
        val holder = owner as StateHolder2
        val dao = holder.service.database.t()
        return dao.search(query as String).mapNotNull { row ->
            val anime = holder.repository.getCachedOrFetchAnime(row.animeId, false) ?: return@mapNotNull null
            DownloadItem(AnimeItemMapper.toModel(row), anime, dao.getAnimeCounter(row.animeId))
        }
    }
}
