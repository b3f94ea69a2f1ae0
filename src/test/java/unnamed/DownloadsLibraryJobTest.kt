package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/**
 * The downloads library from its route (its levels, search and Delete All), and the downloads'
 * actions through the first commit's pieces on the library's view model (StateHolder2): an anime's downloads deleted (MultiCaseTask 4: DeleteDownloadsContinuation kind 0), Stop All and
 * Resume All (RestartDownloadCoroutine on its controller), and a finished download played offline
 * by the player (offlineLinkOf), back from which returns to its season.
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

    @Test
    fun theLibraryShowsItsLevelsSearchesAndDeletesASeasonAndAll() {
        row(101, 1, 11, 3)
        row(102, 1, 11, 2)
        row(201, 2, 21, 3)
        val activity = launch()
        activity.awaitReady()
        activity.viewModel.backStack.add(DownloadsItem(null, null, null, null))
        val root = CompositionView.of(activity)!!.root
        // The search is debounced by 500 ms of the main thread's clock.
        fun debounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        fun await(text: String) = awaitMainLooper({ "no \"$text\" on the screen:\n${root.dump()}" }) { root.dump().contains(text) }
        debounce()
        await("Moonlit Cafe")
        assertTrue(root.dump(), root.dump().contains("Skyward Blade"))
        // The search keeps the anime whose title holds the query.
        assertTrue(root.type("Search", "Moon"))
        debounce()
        awaitMainLooper({ root.dump() }) { !root.dump().contains("Skyward Blade") }
        assertTrue(root.type("Search", ""))
        debounce()
        await("Skyward Blade")
        // An anime opens its seasons, a season its episodes with their states.
        assertTrue(root.click("Skyward Blade"))
        await("Season 1")
        assertTrue(root.click("Season 1"))
        await("Completed")
        assertTrue(root.dump(), root.dump().contains("Downloading") && root.dump().contains("[Cancel Download]"))
        // The system back leaves the level, not the library.
        activity.onBackPressed()
        // The season's delete asks first; the anime, left with none, goes from the library.
        await("More options")
        assertTrue(root.click("More options"))
        await("Delete downloads?")
        assertTrue(root.click("Delete"))
        awaitMainLooper({ "not deleted: ${states()}\n${root.dump()}" }) { states().keys == setOf(201) && root.dump().contains("Search...") }
        debounce()
        awaitMainLooper({ root.dump() }) { !root.dump().contains("Skyward Blade") }
        // Delete All asks first, then empties the library.
        await("Delete All")
        assertTrue(root.click("Delete All"))
        await("Delete All Downloads?")
        await("This will remove every saved, queued, and in-progress download from this device.")
        assertTrue(root.click("Delete All"))
        awaitMainLooper({ "not emptied: ${states()}\n${root.dump()}" }) { states().isEmpty() && !root.dump().contains("Moonlit Cafe") }
    }

    @Test
    fun backFromADownloadPlayedOfflineReturnsToItsSeason() {
        row(101, 1, 11, 3)
        val activity = launch()
        activity.awaitReady()
        activity.viewModel.backStack.add(DownloadsItem(null, null, null, null))
        val root = CompositionView.of(activity)!!.root
        fun await(text: String) = awaitMainLooper({ "no \"$text\" on the screen:\n${root.dump()}" }) { root.dump().contains(text) }
        // The library's list comes after the search's 500 ms debounce on the main thread's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await("Skyward Blade")
        assertTrue(root.click("Skyward Blade"))
        await("Season 1")
        assertTrue(root.click("Season 1"))
        await("[Play]")
        assertTrue(root.click("Play"))
        awaitMainLooper("the player") { activity.viewModel.backStack.last() is PlayerRouterEvent.OpenPlayer }
        activity.onBackPressed()
        awaitMainLooper({ "not the season:\n${root.dump()}" }) { root.dump().contains("[Play]") }
        assertEquals(11, (activity.viewModel.backStack.last { it is DownloadsItem } as DownloadsItem).seasonId)
    }

    @Test
    fun anAnimesDownloadsAreDeletedAndTheOthersStay() {
        row(101, 1, 11, 3)
        row(102, 1, 11, 2)
        row(201, 2, 21, 3)
        // The library's confirm (MultiCaseTask 4) hands the rows' requests to the app's engine to cancel and closes the dialog.
        val holder = library(koin.get())
        val anime = com.calbetor.animapp.model.AnimeModel(1, null, 0, null, null, "Skyward Blade", null, null, null, null, "", null, null, 0L)
        val dialog = androidx.compose.runtime.mutableStateOf<Any?>(anime)
        MultiCaseTask(holder, anime, dialog, 4).invoke()
        assertNull(dialog.value)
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
