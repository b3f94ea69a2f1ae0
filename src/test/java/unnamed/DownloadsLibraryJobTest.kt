package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The downloads' actions through the first commit's pieces on the library's view model
 * (StateHolder2): an anime's downloads deleted (DeleteDownloadsContinuation kind 0), Stop All and
 * Resume All (RestartDownloadCoroutine on its controller), and a finished download played offline
 * by the player (offlineLinkOf).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsLibraryJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()
    private val downloads get() = koin.get<DownloadRepository2>()
    private val engine = RecordingDownloadEngine()

    private fun row(videoId: Int, animeId: Int, seasonId: Int, state: Int) = runBlocking {
        downloads.insertDownload(
            VideoDownloadModel(
                videoId = videoId, videoType = "sub", animeId = animeId, episodeNumber = videoId % 100, seasonId = seasonId,
                seasonNumber = 1, seasonType = 1, title = "Episode $videoId", animeTitle = "Anime $animeId",
                videoDuration = 1440, videoReleaseDate = kotlinx.datetime.LocalDate(2024, 1, 1), state = state,
                selectedSource = LinkModel("Server 1", "${backend.apiUrl}media/$videoId.mp4", subtitle = "${backend.apiUrl}media/$videoId.vtt"),
            ),
        )
    }

    private fun library(engine: DownloadEngine = this.engine) =
        StateHolder2(koin.get(), downloads, engine, koin.get<DownloadObserver>()).also { models += it }

    private fun states() = runBlocking {
        val dao = downloads.database.getVideoDownloadDao() as VideoDownloadDao
        (dao.getByAnime(1) + dao.getByAnime(2)).associate { it.videoId to it.state }
    }

    @Suppress("UNCHECKED_CAST")
    private fun StateHolder2.launch(block: Any) = viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)

    @Test
    fun anAnimesDownloadsAreDeletedAndTheOthersStay() {
        row(101, 1, 11, 3)
        row(102, 1, 11, 2)
        row(201, 2, 21, 3)
        // The delete hands the rows' requests to the app's engine to cancel.
        val holder = library(koin.get())
        holder.launch(DeleteDownloadsContinuation(holder, 1, null, 0))
        awaitMainLooper("anime 1's downloads gone") { states().keys == setOf(201) }
        assertNull(holder.errorState.value)
    }

    @Test
    fun stopAllPausesWhatRunsAndResumeAllFetchesItAgain() {
        row(101, 1, 11, 2)
        row(102, 1, 11, 0)
        row(103, 1, 11, 3)
        val holder = library()
        holder.viewModelScope.launch { RestartDownloadCoroutine(1, holder, 1).restart() }
        awaitMainLooper("stopped") { states() == mapOf(101 to 1, 102 to 1, 103 to 3) }
        holder.viewModelScope.launch { RestartDownloadCoroutine(0, holder, 1).restart() }
        awaitMainLooper("resumed") { states() == mapOf(101 to 7, 102 to 7, 103 to 3) }
    }

    @Test
    fun aFinishedDownloadPlaysOffline() {
        row(101, 1, 11, 3)
        val player = koin.get<VideoPlayerViewModel> { parametersOf(101, null) }.also { models += it }
        awaitMainLooper("the download playing") { player.uiState.value.playingLink != null }
        val link = player.uiState.value.playingLink!!.linkModel
        assertEquals("Offline", link.title)
        assertEquals("Downloaded copy stored on this device.", link.note)
        // Its subtitle has not been downloaded: none is played.
        assertNull(link.subtitle)
        assertTrue(link.link.endsWith("101.mp4"))
    }
}
