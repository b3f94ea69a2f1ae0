package unnamed

import com.calbetor.animapp.model.anime.AnimeSortFilter

/**
 * The search tab's source (SearchViewModel.repository): a page of the catalog's anime whose titles
 * match [query] (the catalog search, mobile/anime/search); a refused search fails with the
 * server's message.
 */
class AnimeSearchSource(private val apiProvider: ApiProvider) : SearchSource {
    override suspend fun search(page: Int, query: String): List<Any?> {
        val response = apiProvider.primary().fetchAnimeFiltered(page, query, AnimeSortFilter.Popular, null, null)
        if (!response.success) throw java.lang.IllegalStateException(response.msg)
        return response.data.orEmpty()
    }
}
