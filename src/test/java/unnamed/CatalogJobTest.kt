/*
 * Exercises the catalog jobs on top of BackendJobTest with pointApp false, so the base only resets
 * the database and starts the backend. The @Before here then points the app at the backend and
 * drops the cached API service. Tests sign a user in by writing a token and a user, and get view
 * models and repositories from Koin. They reach failure paths by pointing the app at an address
 * where calls fail. Each home view model goes into models, so the base clears it after the test.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.PayModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.anime.AnimeSortFilter
import com.calbetor.animapp.model.anime.DEFAULT_ANIME_SORT_FILTER
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The catalog jobs through the first commit's code against the backend stand-in: the home screen
 * (HomeViewModel: the latest lists, the trending row, continue watching and who sees it), the
 * catalog's pages (AnimePagingSource: paged, searched, the first page kept) and the leaderboard
 * (HistoryRepository: fetched once, then kept).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogJobTest : BackendJobTest(pointApp = false) {
    /**
     * This is a getter, so every use reads the current global Koin container.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        // JUnit runs the base class's @Before first, so the backend is already started by the time
        // this call points the app at it.
        pointAt(backend.apiUrl)
    }

    /**
     * dropService = true makes the next API call connect to host, not to the service already
     * cached.
     */
    private fun pointAt(host: String) = backend.pointAppAt(host, dropService = true)

    private fun signIn(id: Int) {
        // User 7 gets the free token and any other id gets the admin token; for example, signIn(9)
        // writes "token-9-admin".
        koin.get<UserStore>().prefs.putString("auth_token", if (id == 7) "token-7-free" else "token-9-admin")
        koin.get<PreferencesStore>().saveUser(UserModel(id, "Mika"))
    }

    private fun home() = koin.get<HomeViewModel>().also { models += it }

    /** Loads the continue-watching row again, on the view model's scope, and waits for it. */
    private fun reload(vm: HomeViewModel) {
        // The load runs on the view model's own scope, and await keeps idling the main looper
        // until the job completes.
        val job = vm.viewModelScope.launch { vm.loadContinueWatching() }
        await("the row to load") { job.isCompleted }
    }

    private fun await(what: String, done: () -> Boolean) = awaitMainLooper(what, done)

    @Test
    fun theHomeScreenLoadsItsRowsAndContinueWatchingForTheSignedInUser() {
        signIn(7)
        // Each triple is (user, video, progress); user 9's entry must not appear in user 7's row.
        backend.catalog.progress = { listOf(Triple(7, 102, 300), Triple(7, 201, 40), Triple(9, 301, 10)) }
        val vm = home()
        await("continue watching") { vm.continueWatching.value.isVisible }
        assertEquals(listOf(201, 102), vm.continueWatching.value.items.map { it.videoId })
        // The item for video 102 carries the 300 from its triple as its watch progress.
        assertEquals(300, vm.continueWatching.value.items.last().watchProgress)
        await("the trending row") { vm.trending.value.isVisible }
        assertEquals(listOf(401, 105, 104), vm.trending.value.items.map { it.videoId })
        // The first page of each latest list is kept in the database for the rows to read.
        val dao = koin.get<com.calbetor.animapp.database.AppDatabase>().latestVideoDao()
        assertEquals(listOf(401, 105, 104), runBlocking { dao.getLatest("SUB") }.map { it.videoId })
        assertEquals(listOf(102, 101), runBlocking { dao.getLatest("DUB") }.map { it.videoId })
        // No banner for Pro users.
        assertTrue(vm.bannerEnabled.value)
    }

    @Test
    fun continueWatchingHidesWhenSignedOutSwitchedOffOrProInIncognito() {
        backend.catalog.progress = { listOf(Triple(7, 102, 300)) }
        // Nothing has signed in yet, so the row stays hidden even though the backend has progress
        // for user 7.
        val signedOut = home()
        reload(signedOut)
        assertFalse(signedOut.continueWatching.value.isVisible)

        signIn(7)
        val store = koin.get<UserStore>().prefs
        store.putBoolean("continue_watching_enabled", false)
        val off = home()
        reload(off)
        assertFalse(off.continueWatching.value.isVisible)

        store.putBoolean("continue_watching_enabled", true)
        store.putBoolean("incognito_mode", true)
        // Incognito together with an active purchase hides the row, and it also turns the banner
        // off.
        koin.get<DownloadSettings>().subscription.value = PayModel(purchaseActive = 1)
        val incognito = home()
        reload(incognito)
        assertFalse(incognito.continueWatching.value.isVisible)
        assertFalse(incognito.bannerEnabled.value)

        // A failed fetch keeps the row's items and says so.
        koin.get<DownloadSettings>().subscription.value = null
        // With the subscription cleared again, this model's first load fills the row with video
        // 102.
        val failing = home()
        reload(failing)
        assertEquals(listOf(102), failing.continueWatching.value.items.map { it.videoId })
        pointAt("https://localhost:1/")
        // The reload now fails, but the row keeps 102 and adds an error message.
        reload(failing)
        assertEquals("Unable to load continue watching.", failing.continueWatching.value.errorMessage)
        assertEquals(listOf(102), failing.continueWatching.value.items.map { it.videoId })
    }

    private fun page(source: AnimePagingSource, key: Int?): PagingSource.LoadResult<Int, AnimeModel> =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(key, 3, false)) }

    @Test
    fun theCatalogIsPagedSearchedAndItsFirstPageKept() {
        val database = koin.get<com.calbetor.animapp.database.AppDatabase>()
        val all = AnimePagingSource(koin.get(), database, null, DEFAULT_ANIME_SORT_FILTER, null, null)
        val first = page(all, null) as PagingSource.LoadResult.Page
        assertEquals(listOf(1, 2, 3), first.data.map { it.animeId })
        assertEquals(null to 2, first.prevKey to first.nextKey)
        val second = page(all, 2) as PagingSource.LoadResult.Page
        assertEquals(listOf(4), second.data.map { it.animeId })
        val third = page(all, 3) as PagingSource.LoadResult.Page
        assertTrue(third.data.isEmpty())
        assertNull(third.nextKey)
        // The unfiltered first page is kept.
        assertEquals("Moonlit Cafe", runBlocking { database.animeDao.getAnime(2) }?.title)

        // Searching "harbor" matches only "Iron Harbor".
        val search = AnimePagingSource(koin.get(), database, "harbor", AnimeSortFilter.TitleAtoZ, null, null)
        assertEquals(listOf("Iron Harbor"), (page(search, null) as PagingSource.LoadResult.Page).data.map { it.title })
        val genre = AnimePagingSource(koin.get(), database, null, AnimeSortFilter.TitleAtoZ, "Fantasy", null)
        assertEquals(listOf(4, 1), (page(genre, null) as PagingSource.LoadResult.Page).data.map { it.animeId })

        pointAt("https://localhost:1/")
        val failed = page(all, null) as PagingSource.LoadResult.Error
        // A failed load yields Error with a user-facing message, not a thrown exception.
        assertEquals("Something went wrong. Please try again later!", failed.throwable.message)
    }

    @Test
    fun theLeaderboardIsFetchedOnceThenKept() {
        val history = koin.get<HistoryRepository>()
        val board = runBlocking { history.fetchLeaderBoard(1) }
        assertEquals(listOf("Aki", "Mika", "Ren"), board.map { it.name })
        assertEquals(5120.5, board.first().totalMinutes!!, 0.0)
        pointAt("https://localhost:1/")
        // With the API unreachable, the second call still returns three users in order, so the
        // first fetch's result was kept.
        assertEquals(listOf(9L, 7L, 12L), runBlocking { history.fetchLeaderBoard(1) }.map { it.userId })
    }
}
