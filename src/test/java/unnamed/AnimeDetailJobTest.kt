package unnamed

import com.calbetor.animapp.model.PayModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.download.DownloadPickerState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The anime page job through the first commit's EpisodeDownloadViewModel (the anime detail view
 * model) and AnimeRepository against the backend stand-in: the anime loads and is cached, its
 * seasons come in order, a season's episodes load on demand, and the signed-in user subscribes
 * and unsubscribes; and what goes wrong (an unknown anime, a signed-out subscribe).
 */
@RunWith(RobolectricTestRunner::class)
class AnimeDetailJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()
    private val repository get() = koin.get<AnimeRepository>()

    /** The detail view model's engine: only what the batch carries is kept (no download runs here). */
    private val engine = RecordingDownloadEngine()
    private val queued get() = engine.queued

    @After
    fun stop() {
        // The app's store and settings outlive a test in this JVM: nobody stays signed in or Pro.
        koin.get<PreferencesStore>().saveUser(null)
        koin.get<DownloadSettings>().subscription.value = null
    }

    /** Points the app at a port nobody listens on (or back at the backend): the next calls fail to connect. */
    private fun unreachable(down: Boolean) {
        koin.get<ConfigWrapper>().host = if (down) "https://localhost:1/" else backend.apiUrl
        koin.get<ApiProvider>().cachedService = null
    }

    private fun signIn(id: Int, token: String) {
        koin.get<UserStore>().prefs.putString("auth_token", token)
        koin.get<PreferencesStore>().saveUser(UserModel(id, "Mika"))
    }

    private fun detail(animeId: Int) = EpisodeDownloadViewModel(
        animeId, repository, engine, koin.get(), koin.get(), koin.get(), koin.get(),
    ).also { models += it }

    private fun await(what: String, done: () -> Boolean) = awaitMainLooper(what, done)

    @Test
    fun theAnimeLoadsWithItsSeasonsAndEpisodesAndTheUserSubscribes() {
        signIn(7, "token-7-free")
        val anime = runBlocking { repository.getAnimeDetail(1) }!!
        assertEquals("Skyward Blade", anime.title)
        // Stored on the way: the cached copy answers without the backend.
        unreachable(true)
        assertEquals("Skyward Blade", runBlocking { repository.getCachedOrFetchAnime(1, false) }?.title)
        unreachable(false)

        val vm = detail(1)
        await("the seasons") { !vm._state.value.isLoading }
        val state = vm._state.value
        assertNull(state.error)
        // Seasons oldest first, episodes newest first (the defaults of the sort settings).
        assertEquals(listOf(11, 12), state.seasons.map { it.seasonId })
        assertTrue(state.seasons.all { it.episodes.isEmpty() })

        vm.ensureSeasonLoaded(11)
        await("season 11's episodes") { 11 in vm._state.value.loadedSeasonIds }
        val season = vm._state.value.seasons.first { it.seasonId == 11 }
        assertEquals(listOf(3, 2, 1), season.episodes.map { it.episodeNumber })
        assertEquals("The Borrowed Sword", season.episodes.last().videoTitle)
        assertTrue(vm._state.value.loadingSeasonIds.isEmpty())

        // Subscribing is recorded by the backend and on the anime's stored row.
        assertFalse(runBlocking { repository.isAnimeFavorite(1) })
        assertEquals(listOf(1), runBlocking { repository.updateSubscription(1, 1) })
        assertEquals(setOf(1), backend.catalog.subscriptions[7])
        assertTrue(runBlocking { repository.isAnimeFavorite(1) })
        assertEquals(emptyList<Int>(), runBlocking { repository.updateSubscription(1, 0) })
        assertFalse(runBlocking { repository.isAnimeFavorite(1) })
    }

    @Test
    fun anUnknownAnimeShowsTheBackendsErrorAndASignedOutUserCannotSubscribe() {
        val vm = detail(999)
        await("the error") { !vm._state.value.isLoading }
        assertEquals("Anime not found.", vm._state.value.error)
        assertTrue(vm._state.value.seasons.isEmpty())
        assertNull(runBlocking { repository.fetchAnime(999, true) })

        // Nobody signed in: no call is made and nothing is recorded.
        assertNull(runBlocking { repository.updateSubscription(1, 1) })
        // A stale token is refused by the backend.
        signIn(7, "not-the-token")
        assertNull(runBlocking { repository.updateSubscription(1, 1) })
        assertTrue(backend.catalog.subscriptions.isEmpty())
    }

    @Test
    fun aSeasonThatFailsToLoadRecordsItsErrorAndAnUnknownSeasonQueuesNothing() {
        signIn(7, "token-7-free")
        val vm = detail(1)
        await("the seasons") { !vm._state.value.isLoading }
        unreachable(true)
        vm.ensureSeasonLoaded(12)
        await("season 12's error") { 12 in vm._state.value.seasonErrors }
        assertTrue(vm._state.value.loadingSeasonIds.isEmpty())
        assertFalse(12 in vm._state.value.loadedSeasonIds)
        unreachable(false)
        // A retry clears the error and loads the episodes.
        vm.ensureSeasonLoaded(12)
        await("season 12's episodes") { 12 in vm._state.value.loadedSeasonIds }
        assertTrue(vm._state.value.seasonErrors.isEmpty())
        assertEquals(listOf(2, 1), vm._state.value.seasons.first { it.seasonId == 12 }.episodes.map { it.episodeNumber })

        // A season id the anime doesn't have: nothing is fetched or queued.
        vm.startDownload(404, episode(101), 720, false, false, false, false)
        await("the summary") { !vm._state.value.isSeasonDownloadInProgress }
        assertTrue(queued.isEmpty())
    }

    /**
     * "Download Season" on a season with a dub: the picker asks sub or dub (ReceiverCallback op 1);
     * dub with an episode that has none goes to the mixed fallback (op 2), whose answer decides
     * whether that episode comes in its sub; the quality picker's "never ask again" keeps the
     * quality and stops asking (DownloadVideosCoroutine).
     */
    @Test
    fun downloadSeasonAsksSubOrDubThenTheMixedFallbackThenTheQuality() {
        signIn(7, "token-7-free")
        koin.get<DownloadSettings>().subscription.value = PayModel(purchaseActive = 1)
        val prefs = koin.get<UserStore>().prefs
        prefs.putBoolean("ask_download_quality_per_episode", true)
        val vm = AnimeDetailViewModel(1, repository, engine, koin.get(), koin.get(), koin.get(), koin.get()).also { models += it }
        // The page's load ends (its latest episodes shown) before a download: its last step sets the seasons again, without the episodes loaded since.
        await("the page loaded") { vm._state.value.latestEpisodes.isNotEmpty() && vm._state.value.seasons.isNotEmpty() }
        val season = vm._state.value.seasons.first { it.seasonId == 11 }
        fun answer(op: Int, value: Boolean) = ReceiverCallback(1, vm, AnimeDetailViewModel::class.java, "", "", 0, op).invoke(value)

        vm.downloadSeason(season, null)
        await("the sub or dub question") { vm._pickerState.value == DownloadPickerState.SelectSubOrDub(11, null) }
        answer(1, true)
        assertEquals(DownloadPickerState.SelectMixedFallback(11, 1), vm._pickerState.value)
        answer(2, true)
        val quality = vm._pickerState.value as DownloadPickerState.SelectQuality
        assertTrue(quality.isDub && quality.fallbackToSub)
        vm.confirmSeasonDownloadQuality(1080, true)
        await("the season queued") { queued.size == 3 }
        assertEquals(listOf(101 to "dub", 102 to "dub", 103 to "sub"), queued.map { it.video.videoId to it.variant })
        assertTrue(queued.all { it.quality == 1080 })
        assertEquals(1080, prefs.preferences.getInt("download_video_quality", 0))
        assertFalse(prefs.preferences.getBoolean("ask_download_quality_per_episode", true))

        // Dub only: the episode without a dub is skipped; no quality question any more.
        queued.clear()
        vm.downloadSeason(season, null)
        await("the sub or dub question") { vm._pickerState.value is DownloadPickerState.SelectSubOrDub }
        answer(1, true)
        answer(2, false)
        await("the dubbed episodes queued") { queued.size == 2 }
        assertEquals(setOf(101 to "dub", 102 to "dub"), queued.map { it.video.videoId to it.variant }.toSet())
    }

    private fun episode(videoId: Int) = runBlocking { repository.fetchEpisodeData(11) }.first { it.videoId == videoId }
}
