package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * An episode whose download plays offline (the server has not got it): the player offers "Load
 * live sources" (LiveSourcesCoroutine kind 2), and a load that fails says so.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerLiveSourcesJobTest : BackendJobTest() {
    @Test
    fun offlineTheLiveSourcesAreLookedForAndTheFailureShown() {
        runBlocking {
            GlobalContext.get().get<DownloadRepository2>().insertDownload(
                VideoDownloadModel(
                    videoId = 999, videoType = "sub", animeId = 1, episodeNumber = 1, seasonId = 11, seasonNumber = 1,
                    seasonType = 1, title = "Episode 999", animeTitle = "Anime 1", videoDuration = 1440,
                    videoReleaseDate = kotlinx.datetime.LocalDate(2024, 1, 1), state = 3,
                    selectedSource = LinkModel("Server 1", "${backend.apiUrl}media/999.mp4"),
                ),
            )
        }
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(999, null))
        awaitMainLooper({ "no live sources button:\n" + root.dump() }) { root.dump().contains("Load live sources") }
        assertTrue(root.click("Load live sources"))
        // The server knows no such episode: the load fails.
        awaitMainLooper({ "no answer:\n" + root.dump() }) { root.dump().contains("Unable to load live sources. Please try again.") }
        assertTrue(root.dump(), root.dump().contains("[Load live sources]"))
    }
}
