/*
 * Exposes the home screen's data as flows that the UI collects: two paged video feeds, two
 * database-backed latest-video states labelled "SUB" and "DUB", rows for trending and continue
 * watching, and a banner flag that is the inverse of pro status. Creating the view model starts
 * work at once: init launches the video-loading task and then the init task in viewModelScope.
 * loadContinueWatching reads the session and the settings, then either clears its row or fetches
 * it, and a mutex keeps overlapping calls from running at the same time.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeViewModel(
    val container: VideoDetailApi,
    val api: WatchHistoryRepository,
    val viewFactory: ViewFactory,
    val prefs: UserSession
) : BaseViewModel() {

    /**
     * The two pagers differ only in the kind passed to pagingSource; cachedIn keeps loaded pages
     * for as long as viewModelScope lives, so new collectors reuse them. With pageSize 20 and
     * prefetchDistance 50, loading starts while 50 items still lie ahead, more than one page.
     */
    val subPages = Pager(
        config = PagingConfig(pageSize = 20, prefetchDistance = 50),
        pagingSourceFactory = { container.pagingSource(kind = 1) }
    ).flow.cachedIn(viewModelScope)

    val dubPages = Pager(
        config = PagingConfig(pageSize = 20, prefetchDistance = 50),
        pagingSourceFactory = { container.pagingSource(kind = 0) }
    ).flow.cachedIn(viewModelScope)

    /**
     * The SUB and DUB states differ only in the label given to LatestVideosQuery and the second
     * argument of MappedFlow.
     */
    val subState = container.database.latestVideoDao().let { dao ->
        MappedFlow(lk1.z(dao.db, arrayOf("videos", "latest_videos"), LatestVideosQuery("SUB", dao, 4)), 8)
    }
    val dubState = container.database.latestVideoDao().let { dao ->
        MappedFlow(lk1.z(dao.db, arrayOf("videos", "latest_videos"), LatestVideosQuery("DUB", dao, 4)), 7)
    }

    /**
     * Trending starts with isLoading set to false, while continueWatching takes every RowState
     * default.
     */
    val trending = MutableStateFlow(RowState(isLoading = false))
    val continueWatching = MutableStateFlow(RowState())
    val bannerVisible = MutableStateFlow(false)

    /**
     * Eagerly starts collecting at once, and the initial value is read from prefs straight away,
     * so value is correct before the first emission.
     */
    val bannerEnabled: StateFlow<Boolean> = f23.A(prefs.observeIsPro().map { !it })
        .stateIn(viewModelScope, SharingStarted.Eagerly, !prefs.isPro())

    var page = 1
    var selectedIndex = -1
    val loadVideosLock = Mutex()
    val continueWatchingLock = Mutex()

    init {
        loadVideos()
        viewModelScope.launch(block = HomeInitTask(this, 0))
    }

    suspend fun loadContinueWatching() {
        // The lock runs calls one after another, so a finished fetch is never overwritten by an
        // earlier call that is still running.
        continueWatchingLock.withLock {
            val user = prefs.store.currentUser()
            val isPro = prefs.isPro()
            val isIncognito = prefs.isIncognitoMode()
            // The setting defaults to true when the key has never been written.
            val isEnabled = (prefs.store.settings.preferences as SharedPreferences)
                .getBoolean("continue_watching_enabled", true)
            // A missing user becomes 0, which the check below treats as signed out.
            val userIdNum = user?.userId ?: 0

            // The row goes back to its defaults when the setting is off, the user id is not
            // positive, or a pro user is in incognito. A non-pro user in incognito still gets the
            // row.
            if (!isEnabled || userIdNum <= 0 || (isPro && isIncognito)) {
                continueWatching.value = RowState()
                return
            }

            val currentList = continueWatching.value
            // isLoading is set only while there are no items, so items already shown stay visible
            // during a refresh.
            continueWatching.value = currentList.copy(
                isLoading = currentList.items.isEmpty(),
                isRefreshing = false,
                errorMessage = null
            )
            try {
                val result = api.fetchContinueWatching(5)
                continueWatching.value = RowState(
                    items = kf3.M(result),
                    isLoading = false,
                    isRefreshing = false,
                    isVisible = true,
                    errorMessage = null
                )
            } catch (e: Exception) {
                // On failure the previous items stay in place and only the flags and error message
                // change.
                continueWatching.value = continueWatching.value.copy(
                    isLoading = false,
                    isRefreshing = false,
                    errorMessage = "Unable to load continue watching."
                )
            }
        }
    }

    /**
     * When the banner is disabled this returns null without calling the factory. Otherwise it
     * falls back to createBanner with a suffixed id, so "home" becomes "home_banner".
     */
    fun findBannerView(uniqueId: String): View? {
        if (!bannerEnabled.value) return null
        val factory = viewFactory
        return factory.create(null, uniqueId) ?: factory.createBanner(null, uniqueId + "_banner")
    }

    fun loadVideos() {
        viewModelScope.launch(block = HomeVideosTask(this, 0))
    }
}
