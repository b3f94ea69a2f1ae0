package unnamed

import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.PayModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The download quota through the first commit's EpisodeDownloadViewModel, DownloadQuotaChecker and
 * DownloadRepository2, with the config the backend stand-in serves: a free user past the free
 * limit gets the upgrade prompt and nothing is queued, only the server-reported Pro purchase lifts
 * the limit (no stored setting does), a signed-out user is asked to sign in, and the Pro-only
 * setting refuses free users outright.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadQuotaJobTest : BackendJobTest(pointApp = false) {
    private val koin get() = GlobalContext.get()
    private val downloads get() = koin.get<DownloadRepository2>()
    private val settings get() = koin.get<DownloadSettings>()

    /** What the view model hands the engine; no download runs here. */
    private val engine = RecordingDownloadEngine()
    private val queued get() = engine.queued

    @Before
    fun start() {
        koin.get<UserStore>().prefs.putBoolean("ask_download_quality_per_episode", false)
    }

    /** The config as the app gets it at the start: fetched from the backend and stored. */
    private fun fetchConfig() = runBlocking { koin.get<CertificateLoader>().fetchAppConfig(true) }.getOrThrow()

    private fun signIn(id: Int) {
        koin.get<UserStore>().prefs.putString("auth_token", "token-$id-free")
        koin.get<PreferencesStore>().saveUser(UserModel(id, "Mika"))
    }

    private fun detail() = EpisodeDownloadViewModel(
        1, koin.get(), engine, downloads, settings, koin.get(), koin.get(),
    ).also { models += it }

    private fun await(what: String, done: () -> Boolean) = awaitMainLooper(what, done)

    private fun episode(videoId: Int): VideoModel =
        runBlocking { koin.get<AnimeRepository>().fetchEpisodeData(11) }.first { it.videoId == videoId }

    /** A download kept already (the episode's sub version). */
    private fun keep(video: VideoModel) = runBlocking {
        downloads.insertDownload(
            VideoDownloadModel(
                videoId = video.videoId, videoType = "sub", animeId = video.animeId, episodeNumber = video.episodeNumber,
                seasonId = video.seasonId, seasonNumber = video.seasonNumber, seasonType = video.seasonType,
                title = video.videoTitle, animeTitle = video.animeTitle, videoDuration = video.videoDuration,
                videoReleaseDate = video.videoReleaseDate, state = 3,
            ),
        )
    }

    private fun EpisodeDownloadViewModel.download(video: VideoModel) {
        requestDownload(null, video, false, false)
        await("the download request to settle") { !_state.value.isSeasonDownloadInProgress }
    }

    @Test
    fun aFreeUserPastTheFreeLimitIsRefusedAndOnlyAProPurchaseLiftsIt() {
        backend.setConfig("freeDownloadLimit", 1)
        fetchConfig()
        signIn(7)
        keep(episode(101))
        val vm = detail()

        vm.download(episode(102))
        val refused = vm._state.value
        assertEquals("Free download limit reached", refused.proUpgradePromptTitle)
        assertEquals(UpgradeReason.Download, refused.proUpgradePromptReason)
        assertTrue(refused.proUpgradePromptMessage!!, refused.proUpgradePromptMessage!!.contains("keep 1 download."))
        assertTrue(queued.isEmpty())

        // Stored settings don't make anybody Pro: a forged "subscription" value and made-up flags change nothing.
        koin.get<UserStore>().prefs.putString("subscription", "{\"purchaseActive\":1}")
        koin.get<UserStore>().prefs.putBoolean("is_pro", true)
        vm.clearPendingAction()
        vm.download(episode(102))
        assertEquals("Free download limit reached", vm._state.value.proUpgradePromptTitle)
        assertTrue(queued.isEmpty())

        // The purchase the server reports does.
        vm.clearPendingAction()
        settings.subscription.value = PayModel(purchaseActive = 1)
        vm.download(episode(102))
        assertNull(vm._state.value.proUpgradePromptTitle)
        assertEquals(listOf(102), queued.map { it.video.videoId })
        assertEquals(listOf("sub" to 720), queued.map { it.variant to it.quality })
        assertTrue(queued.single().deferSourceResolution)
    }

    @Test
    fun theLimitCountsTheKeptAndTheRequestedDownloads() {
        backend.setConfig("freeDownloadLimit", 3)
        fetchConfig()
        signIn(7)
        keep(episode(101))
        val checker = koin.get<DownloadQuotaChecker>()
        runBlocking {
            // 1 kept + 2 asked = 3, at the limit: allowed; 1 + 3 = 4 is past it.
            assertEquals(QuotaAllowed, checker.checkDownloadQuota(2))
            assertEquals(QuotaExceeded(3, 1, 3), checker.checkDownloadQuota(3))
            // Nothing asked (and a negative count, taken as nothing) is always allowed.
            assertEquals(QuotaAllowed, checker.checkDownloadQuota(0))
            assertEquals(QuotaAllowed, checker.checkDownloadQuota(-4))
        }
        // A download already kept for the same episode and type is skipped, not counted again.
        val vm = detail()
        vm.download(episode(101))
        assertTrue(queued.isEmpty())
        assertNull(vm._state.value.proUpgradePromptTitle)
    }

    @Test
    fun aSignedOutUserIsAskedToSignInAndTheProOnlySettingRefusesFreeUsers() {
        fetchConfig()
        val vm = detail()
        val messages = mutableListOf<UiEvent>()
        val collecting = vm.viewModelScope.launch { vm._eventChannel.collect { messages += it } }
        vm.download(episode(101))
        await("the message") { messages.isNotEmpty() }
        assertEquals(UiEvent.MessageEvent("Login required to download."), messages.single())
        assertTrue(queued.isEmpty())
        collecting.cancel()

        backend.setConfig("onlyProDownload", true)
        fetchConfig()
        signIn(7)
        vm.download(episode(101))
        assertEquals("Upgrade Required", vm._state.value.proUpgradePromptTitle)
        assertTrue(queued.isEmpty())
    }
}
