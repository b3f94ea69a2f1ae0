/*
 * Supplies pages to the Paging library from one of two remote feeds, fixed by which constructor
 * ran. The seasons feed uses page numbers starting at 1 plus an optional query, and stores the
 * unfiltered first page in the database. The episodes wall uses item offsets starting at 0, and
 * its first page replaces the stored subscriptions. getRefreshKey turns the page nearest the
 * anchor back into the same kind of key that load expects. Any failure is logged and returned as a
 * LoadResult.Error with one generic message.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.network.response.DataResponse
import com.calbetor.animapp.network.response.EpisodesWallResponse

class ContentPagingSource : PagingSource<Int, Any> {
    // 0: seasons filtered by a query, 1: episodes wall
    val type: Int
    val apiProvider: ApiProvider
    /**
     * An AppDatabase for type 0 or a VideoDetailApi for type 1; load casts it back to the matching
     * class.
     */
    val dataSource: Any
    /**
     * Holds the String query for type 0 or the Int episode id for type 1; load casts it to that
     * type.
     */
    val argument: Any?

    constructor(apiProvider: ApiProvider, videoDetailApi: VideoDetailApi, episodeId: Int?) : super() {
        type = 1
        this.apiProvider = apiProvider
        this.dataSource = videoDetailApi
        this.argument = episodeId
    }

    constructor(apiProvider: ApiProvider, database: AppDatabase, query: String?) : super() {
        type = 0
        this.apiProvider = apiProvider
        this.dataSource = database
        this.argument = query
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        when (type) {
            0 -> {
                val anchorPosition = state.anchorPosition ?: return null
                val prevKey = state.closestPageToPosition(anchorPosition)?.prevKey
                if (prevKey != null) {
                    // Page keys step by one, so the previous page plus one is the anchor's page:
                    // prevKey 2 gives 3.
                    return prevKey + 1
                }
                val nextKey = state.closestPageToPosition(anchorPosition)?.nextKey
                return if (nextKey != null) nextKey - 1 else null
            }
            else -> {
                // Offsets step by whole pages here, so prevKey 20 with pageSize 20 gives a refresh
                // offset of 40.
                val pageSize = state.config.pageSize
                val anchorPosition = state.anchorPosition ?: return null
                val page = state.closestPageToPosition(anchorPosition) ?: return null
                val prevKey = page.prevKey
                if (prevKey != null) {
                    return prevKey + pageSize
                }
                val nextKey = page.nextKey ?: return null
                val key = nextKey - pageSize
                // The result is clamped at zero, so nextKey 20 with pageSize 20 restarts at offset
                // 0.
                return if (key < 0) 0 else key
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        var data: List<Any> = emptyList()
        when (type) {
            0 -> {
                val query = argument as String?
                try {
                    val page = params.key ?: 1
                    // A response of any other type throws ClassCastException, which the catch
                    // below turns into an error result.
                    val response = apiProvider.service().fetchSeasons(page, query) as DataResponse<*>
                    if (!response.success) {
                        return LoadResult.Error(Exception("Something went wrong. Please try again later!"))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val items = response.data as List<Any>?
                    if (items != null) {
                        data = items
                    }
                    // Only the unfiltered first page is stored locally
                    if (page == 1 && query.isNullOrEmpty() && data.isNotEmpty()) {
                        val dao = (dataSource as AppDatabase).seasonDao()
                        val entities = data.map { SeasonMapper.toEntity(it as SeasonModel) }
                        hh1.R(dao.db, DaoTask(dao, entities, null, 12))
                    }
                    // An empty page sets nextKey to null, which ends forward paging.
                    val nextKey = if (data.isEmpty()) null else page + 1
                    return LoadResult.Page(
                        data,
                        if (page != 1) page - 1 else null,
                        nextKey,
                        Int.MIN_VALUE,
                        Int.MIN_VALUE
                    )
                } catch (e: Exception) {
                    AppLogger.logError()
                    return LoadResult.Error(Exception("Something went wrong. Please try again later!"))
                }
            }
            else -> {
                var offset = params.key ?: 0
                try {
                    if (offset < 0) {
                        // A negative key is treated as the start of the list.
                        offset = 0
                    }
                    val response: EpisodesWallResponse =
                        apiProvider.service().fetchEpisodesWallById(offset, argument as Int?)
                    val episodeModelList: List<VideoModel>? = response.episodeModelList
                    if (episodeModelList != null) {
                        data = episodeModelList
                    }
                    // The first page refreshes the locally stored subscriptions
                    if (offset == 0 && data.isNotEmpty()) {
                        val videoDetailApi = dataSource as VideoDetailApi
                        val dao = videoDetailApi.database.getGenreDao()
                        val entities = data.map { ModelMapper.toEntity(it as VideoModel) }
                        dao.updateSubscriptions("SUBSCRIBED", entities)
                    }
                    // The next offset skips the items just received: offset 40 with 20 items gives
                    // 60.
                    val nextKey = if (data.isEmpty()) null else data.size + offset
                    var prevKey: Int? = null
                    if (offset != 0) {
                        val loadSize = params.loadSize
                        // A loadSize below 1 counts as 1, and a negative result is clamped to 0:
                        // offset 30 with loadSize 40 gives prevKey 0.
                        val key = offset - (if (loadSize >= 1) loadSize else 1)
                        prevKey = if (key >= 0) key else 0
                    }
                    return LoadResult.Page(data, prevKey, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
                } catch (e: Throwable) {
                    AppLogger.logError()
                    return LoadResult.Error(Exception("Something went wrong. Please try again later!"))
                }
            }
        }
    }
}
