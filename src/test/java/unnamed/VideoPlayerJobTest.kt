package unnamed

import com.calbetor.animapp.model.PayModel
import com.calbetor.animapp.model.UserModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The player job through the first commit's VideoPlayerViewModel, CommentsLoader, VideoCollector
 * and SubtitleSyncer (SyncService) against the backend stand-in: an episode opens with its details
 * and sources, comments load and a posted one shows and is stored, and the watched time is
 * recorded when the player closes; and the rules around it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()

    private fun signIn(id: Int, name: String) {
        koin.get<UserStore>().prefs.putString("auth_token", "token-$id-free")
        koin.get<PreferencesStore>().saveUser(UserModel(id, name))
    }

    private fun player(videoId: Int, dub: Boolean? = null): VideoPlayerViewModel =
        koin.get<VideoPlayerViewModel> { parametersOf(videoId, dub) }.also { models += it }

    private fun await(what: String, done: () -> Boolean) = awaitMainLooper(what, done)

    /** Plays [ms] from the start: the player's tick every second, then at [ms]. */
    private fun VideoPlayerViewModel.play(ms: Long) {
        val actions = playerActions(this)
        for (at in (1000L..ms step 1000L) + ms) actions.onProgress.invoke(longArrayOf(at, 0L))
    }

    private fun VideoPlayerViewModel.awaitLoaded() = await("the video and its sources") {
        uiState.value.video != null && !linkState.value.isLoading && linkState.value.links.isNotEmpty()
    }

    @Test
    fun anEpisodeOpensCommentsPostAndTheWatchedTimeIsRecorded() {
        signInMika()
        val vm = player(101)
        vm.awaitLoaded()
        await("what plays next and the last comment") { vm.upNext.value.isNotEmpty() && vm.lastComment.value != null }

        val video = vm.uiState.value.video!!
        assertEquals("The Borrowed Sword", video.videoTitle)
        assertEquals(listOf(102, 103, 104, 105), vm.upNext.value.map { it.videoId })
        assertEquals(2, vm.totalComments.value)
        assertEquals("The courier's sword has a story, I bet.", vm.lastComment.value?.comment)
        // The sub source (the dub one is not asked for), its tiny media served by the stand-in.
        val link = vm.linkState.value.selected!!
        assertEquals("sub", link.type)
        val media = OkHttpClient().newCall(Request.Builder().url(link.linkModel.link).build()).execute()
        assertEquals("RIFF", String(media.body!!.bytes().copyOf(4)))

        vm.ensureCommentsLoaded()
        await("comments and replies") { vm.comments.value.size == 2 && vm.replies.value[501]?.size == 1 }
        assertEquals(listOf(503, 501), vm.comments.value.map { it.commentId })
        // Mika wrote 503 and the reply, so those are hers.
        assertTrue(vm.comments.value.first().ownComment)
        assertFalse(vm.comments.value.last().ownComment)

        vm.postComment("Loved the ending")
        await("the comment stored") { backend.player.comments.any { it.text == "Loved the ending" } }
        await("the posting flag cleared") { !vm.isPostingComment.value }
        assertEquals("Loved the ending", vm.comments.value.first().comment)
        assertTrue(vm.comments.value.first().isOwnComment)
        assertEquals(101, backend.player.comments.last().videoId)

        // 95.5 s played: the history syncs as it plays, and closing the player reports the watched time.
        vm.play(95_500)
        vm.clear()
        await("the progress recorded") { backend.player.progress.values.singleOrNull()?.seconds == 95 }
    }

    @Test
    fun theActivityShowsTheEpisodeOpenedOnTopOfTheBackStack() {
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, null))
        // The episode's title, its source, its comments and what plays next, each as it loads.
        val parts = listOf(
            "The Borrowed Sword", "[Source Main Change Source]", "[Comments 2 M Mika The courier's sword has a story, I bet.]",
            "Up next\nAutoplay\n[[off]]\n[S01 Ep02 · Wind Over Tessa]",
        )
        awaitMainLooper({ "not all of $parts on the screen:\n" + root.dump() }) { root.dump().let { shown -> parts.all { it in shown } } }
    }

    @Test
    fun anUnknownEpisodeShowsNotFound() {
        val vm = player(999)
        await("the error") { vm.uiState.value.errorTitle != null }
        assertEquals("Episode not found", vm.uiState.value.errorTitle)
        assertNull(vm.uiState.value.video)
    }

    @Test
    fun aProUserInIncognitoAndAGuestLeaveNoHistory() {
        signInMika()
        koin.get<DownloadSettings>().subscription.value = PayModel(purchaseActive = 1)
        koin.get<UserStore>().prefs.putBoolean("incognito_mode", true)
        val incognito = player(101).apply { awaitLoaded() }
        incognito.play(60_000)
        incognito.clear()

        koin.get<PreferencesStore>().saveUser(null)
        val guest = player(102).apply { awaitLoaded() }
        guest.play(60_000)
        guest.clear()

        // A later report that is recorded shows the two before it were not.
        signInMika()
        koin.get<DownloadSettings>().subscription.value = null
        koin.get<UserStore>().prefs.putBoolean("incognito_mode", false)
        val normal = player(103).apply { awaitLoaded() }
        normal.play(30_000)
        normal.clear()
        await("the third report") { backend.player.progress.isNotEmpty() }
        Thread.sleep(200)
        assertEquals(listOf(103), backend.player.progress.values.map { it.videoId })
    }

    @Test
    fun progressWaitsWhileTheBackendIsUnreachableAndARejectedTokenIsDropped() = runBlocking {
        signInMika()
        val tracker = koin.get<SyncService>()
        val dao = koin.get<com.calbetor.animapp.database.AppDatabase>().getPendingHistoryDao()
        val token = detailToken(101)

        // The backend can't be reached (the API's address is a closed port): the session waits.
        val config = koin.get<ConfigWrapper>()
        val api = koin.get<ApiProvider>()
        config.host = "https://localhost:1/"
        api.cachedService = null
        tracker.sendProgress(7, 1, 101, "session-offline-1", token, 42)
        assertTrue(tracker.isOffline())
        assertEquals(42, dao.find("session-offline-1")?.position)

        config.host = backend.apiUrl
        api.cachedService = null
        tracker.flushQueue()
        assertFalse(tracker.isOffline())
        assertNull(dao.find("session-offline-1"))
        assertEquals(42, backend.player.progress["session-offline-1"]?.seconds)

        // A token the backend never issued is refused as such, and the session is not kept to retry.
        tracker.sendProgress(7, 1, 101, "session-bad-token", "h-forged", 42)
        assertNull(dao.find("session-bad-token"))
        assertNull(backend.player.progress["session-bad-token"])
    }

    /** A history token the backend issued for [videoId], as the player's details carry it. */
    private suspend fun detailToken(videoId: Int): String =
        koin.get<PlayerEngine>().loadVideoDetail(videoId, false)!!.historyToken!!
}
