package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkModel
import kotlinx.coroutines.runBlocking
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
 * An episode whose download plays offline (the server has not got it): the player offers "Load
 * live sources" (LiveSourcesCoroutine kind 2), and a load that fails says so; the download that
 * plays is deleted from the player.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerLiveSourcesJobTest : BackendJobTest() {
    private fun download(videoId: Int) = runBlocking {
        GlobalContext.get().get<DownloadRepository2>().insertDownload(
            VideoDownloadModel(
                videoId = videoId, videoType = "sub", animeId = 1, episodeNumber = 1, seasonId = 11, seasonNumber = 1,
                seasonType = 1, title = "Episode $videoId", animeTitle = "Anime 1", videoDuration = 1440,
                videoReleaseDate = kotlinx.datetime.LocalDate(2024, 1, 1), state = 3,
                selectedSource = LinkModel("Server 1", "${backend.apiUrl}media/$videoId.mp4"),
            ),
        )
    }

    @Test
    fun offlineTheLiveSourcesAreLookedForAndTheFailureShown() {
        download(999)
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(999, null))
        awaitMainLooper({ "no live sources button:\n" + root.dump() }) { root.dump().contains("Load live sources") }
        assertTrue(root.click("Load live sources"))
        // The server knows no such episode: the load fails.
        awaitMainLooper({ "no answer:\n" + root.dump() }) { root.dump().contains("Unable to load live sources. Please try again.") }
        assertTrue(root.dump(), root.dump().contains("[Load live sources]"))
    }

    /** Opens the player on the download of 101 and deletes it there (the chip's Delete, then the question's). */
    private fun openAndDeleteTheDownload(): UiNode {
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, null))
        awaitMainLooper({ "no Delete:\n" + root.dump() }) { root.dump().contains("[Delete]") }
        root.click("Delete")
        awaitMainLooper("the question") { root.dump().contains("Delete download") }
        root.click("Delete")
        awaitMainLooper("the download deleted") { runBlocking { GlobalContext.get().get<DownloadRepository2>().getDownload(101, "sub") } == null }
        return root
    }

    @Test
    fun theDownloadThatPlaysIsDeletedFromThePlayer() {
        download(101)
        val root = openAndDeleteTheDownload()
        awaitMainLooper({ "the chip:\n" + root.dump() }) { root.dump().contains("[Download]") }
    }

    /** The download is deleted while the episode's details are on their way: they don't bring it back. */
    @Test
    fun aDownloadDeletedWhileTheDetailsLoadIsNotPlayedAgain() {
        download(101)
        backend.player.detailGate = java.util.concurrent.CountDownLatch(1)
        val root = try {
            openAndDeleteTheDownload()
        } finally {
            backend.player.detailGate!!.countDown()
        }
        // The server's details (its title, not the download's) are in, and the chip still offers a download.
        awaitMainLooper({ "the chip:\n" + root.dump() }) { root.dump().let { it.contains("The Borrowed Sword") && it.contains("[Download]") } }
    }

    @Test
    fun theLiveSourcesFoundJoinTheDownloadWhichStaysSelected() {
        download(101)
        val vm = GlobalContext.get().get<VideoPlayerViewModel> { parametersOf(101, null) }.also { models += it }
        // The download plays, and the server's details (not the download's) are in.
        awaitMainLooper("the download playing") { vm.uiState.value.playingLink != null && vm.uiState.value.video?.videoTitle != "Episode 101" }
        assertEquals(1, vm.linkState.value.links.size)
        val played = vm.uiState.value.playingLink!!
        vm.loadLiveSources()
        awaitMainLooper({ "no live sources: " + vm.linkState.value.links }) {
            !vm.uiState.value.isRefreshingLinks && vm.linkState.value.links.size == 3
        }
        assertEquals(played, vm.linkState.value.currentLink)
        assertFalse(vm.linkState.value.isLoading)
        assertTrue(vm.uiState.value.isSelectedLinkPlaying)
        assertNull(vm.messages.value)
    }
}
