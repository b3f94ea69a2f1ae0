package unnamed

import android.content.SharedPreferences
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.network.response.DataResponse
import com.calbetor.animapp.network.response.isSuccess
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer

/*
 * What the home screen's view model (HomeViewModel) stands on: the latest episodes (VideoDetailApi:
 * their pages, sub and dub, the first of each kept in the database's latest_videos lists, and the
 * slider), the continue-watching row (WatchHistoryRepository), the row state, and the two jobs the
 * view model starts (HomeInitTask, HomeVideosTask).
 */

/** The latest episodes: pages of the recent videos (kind 1 sub, 0 dub) and the slider. */
class VideoDetailApi(@JvmField val apiProvider: ApiProvider, @JvmField val database: AppDatabase) {
    fun pagingSource(kind: Int): PagingSource<Int, VideoModel> = LatestVideosPagingSource(this, kind)

    /** A page (from 1) of the latest episodes of a kind. */
    suspend fun fetchLatest(kind: Int, page: Int): List<VideoModel> {
        val response = apiProvider.api().request { ApiRequestBlock(it, page, if (kind == 0) 1 else 0, 0) }
            .decodeWith(DataResponse.serializer(ListSerializer(VideoModel.serializer())))
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Something went wrong. Please try again later!")
        return response.data ?: emptyList()
    }

    /** Fetches the first page of both kinds and makes them the stored SUB and DUB lists. */
    suspend fun refreshLatest() {
        for (kind in listOf(1, 0)) {
            val videos = fetchLatest(kind, 1)
            database.latestVideoDao().replaceLatest(listType(kind), videos.map { it.toEntity() })
        }
    }

    /** The episodes of the home slider. */
    suspend fun fetchSlider(): List<VideoModel> = apiProvider.api().getEpisodeSlider().data ?: emptyList()

    companion object {
        fun listType(kind: Int) = if (kind == 0) "DUB" else "SUB"
    }
}

/** Pages (from 1) of the latest episodes of a kind; the first page also replaces the stored list. */
class LatestVideosPagingSource(private val api: VideoDetailApi, private val kind: Int) : PagingSource<Int, VideoModel>() {
    override fun getRefreshKey(state: PagingState<Int, VideoModel>): Int? = state.anchorPosition?.let { anchor ->
        val page = state.closestPageToPosition(anchor)
        page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoModel> = try {
        val page = params.key ?: 1
        val videos = api.fetchLatest(kind, page)
        if (page == 1 && videos.isNotEmpty()) {
            api.database.latestVideoDao().replaceLatest(VideoDetailApi.listType(kind), videos.map { it.toEntity() })
        }
        LoadResult.Page(videos, if (page == 1) null else page - 1, if (videos.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(Exception("Something went wrong. Please try again later!"))
    }
}

/** The query of a latest_videos list (DbOperation 4 over the list's type). */
typealias LatestVideosQuery = DbOperation

/** The episodes the signed-in user was watching, most recent first. */
class WatchHistoryRepository(private val apiProvider: ApiProvider, private val userStore: UserStore) {
    suspend fun fetchContinueWatching(limit: Int): List<VideoModel> {
        val response = apiProvider.api().request { RequestBuilder(it, limit, 2) }
            .decodeWith(DataResponse.serializer(ListSerializer(VideoModel.serializer())))
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Unable to load continue watching.")
        return response.data ?: emptyList()
    }
}

/** A row of the home screen: its items and whether it loads, refreshes, shows, or failed; its rows read it as an rv2. */
data class RowState(
    val items: List<VideoModel> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isVisible: Boolean = false,
    val errorMessage: String? = null,
) : rv2(items, isRefreshing)

/** The stored preferences under the name the home view model reads them by (store.settings.preferences). */
val UserStore.settings: ApiService2 get() = prefs

/**
 * The home screen's start (kind 0): the continue-watching row loads, and loads again whenever the
 * signed-in user, the Pro purchase or the row's setting changes.
 */
class HomeInitTask(private val viewModel: HomeViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadContinueWatching()
        val settings = viewModel.prefs
        val setting = settings.host.prefs.booleanFlow("continue_watching_enabled", true)
        merge(settings.host.observeUser().map { it?.userId }.distinctUntilChanged().drop(1),
            settings.premiumFlow().distinctUntilChanged().drop(1), setting.distinctUntilChanged().drop(1))
            .collect { viewModel.loadContinueWatching() }
    }
}

/**
 * The home screen's episode rows (kind 0): the latest sub and dub lists are fetched into the
 * database (the rows read them from there) and the trending row gets the slider's episodes.
 */
class HomeVideosTask(private val viewModel: HomeViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadVideosLock.withLock {
            val trending = viewModel.trending
            trending.value = trending.value.copy(isLoading = trending.value.items.isEmpty(), errorMessage = null)
            try {
                viewModel.container.refreshLatest()
                val slider = viewModel.container.fetchSlider()
                trending.value = RowState(slider, isLoading = false, isVisible = slider.isNotEmpty())
                viewModel.page = 1
            } catch (e: Exception) {
                trending.value = trending.value.copy(isLoading = false, errorMessage = "Something went wrong. Please try again later!")
            }
        }
    }
}
