/*
 * Loads pages of anime from the primary API for a keyword, sort, genre and studio, and hands them
 * to the Paging library as numbered pages starting at 1. A successful first page with no keyword,
 * the default sort, no genre, no studio and non-empty data also replaces the stored anime through
 * animeDao.clearThenInsert. Every failure becomes the same user-facing error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.anime.AnimeSortFilter
import com.calbetor.animapp.model.anime.DEFAULT_ANIME_SORT_FILTER
import kotlinx.coroutines.withContext

private const val ANIME_SUBTITLE_FETCH_ERROR_MESSAGE = "Something went wrong. Please try again later!"

class AnimePagingSource(
    private val apiProvider: ApiProvider,
    private val database: AppDatabase,
    private val keyword: String?,
    private val sortFilter: AnimeSortFilter,
    private val genre: String?,
    private val studioId: Int?
) : PagingSource<Int, AnimeModel>() {

    /**
     * Refresh resumes at the page holding the anchor: prevKey + 1, or nextKey - 1 when there is no
     * previous page. An anchor on page 3 with prevKey 2 gives 3; on page 1 prevKey is null, so
     * nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AnimeModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AnimeModel> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            val response = apiProvider.primary().fetchAnimeFiltered(
                page = currentPage,
                keyword = keyword,
                sortFilter = sortFilter,
                genre = genre,
                studioId = studioId
            )
            if (response.success) {
                // A successful response with null data is treated as an empty page.
                val data = response.data ?: emptyList()
                // Only the unfiltered first page is cached locally.
                if (currentPage == 1 && keyword.isNullOrBlank()) {
                    if (sortFilter == DEFAULT_ANIME_SORT_FILTER && genre.isNullOrBlank() && studioId == null && data.isNotEmpty()) {
                        val animeDao = database.getAnimeDao()
                        val entities = data.map(AnimeMapper::toEntity)
                        // The DAO write runs on the DAO's own dispatcher; if it throws, the catch
                        // below turns the whole load into an error even though data arrived.
                        withContext(animeDao.dispatcher) { animeDao.clearThenInsert(entities) }
                    }
                }
                // An empty page ends paging: page 5 with data gives prevKey 4 and nextKey 6, while
                // page 5 with no data gives nextKey null.
                LoadResult.Page(
                    data = data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (data.isNotEmpty()) currentPage + 1 else null
                )
            } else {
                LoadResult.Error(Exception(ANIME_SUBTITLE_FETCH_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            // Thrown network or database errors are logged and mapped to the same message as an
            // unsuccessful response, so callers cannot tell them apart.
            AppLogger.log()
            LoadResult.Error(Exception(ANIME_SUBTITLE_FETCH_ERROR_MESSAGE))
        }
    }
}
