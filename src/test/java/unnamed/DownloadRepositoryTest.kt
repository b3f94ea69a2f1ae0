package unnamed

import com.calbetor.animapp.model.link.LinkModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the first commit's download repository (DownloadRepository2) over the database:
 * one row per video and type, the queue handing out each waiting download once and oldest first,
 * progress and subtitle state written to the right row, and a delete answering what it took.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryTest {
    private val repository = DownloadRepository2(RoomTestData.database())

    private fun model(videoId: Int, state: Int = 0, type: String = "sub") = RoomTestData.download(videoId, state = state, type = type).toModel()

    @Test
    fun oneRowPerVideoAndTypeAndUpsertRefreshesTheDetails() = runBlocking {
        repository.insertDownload(model(21))
        repository.insertDownload(model(21, state = 3))
        repository.insertDownload(model(21, type = "dub"))
        assertEquals(listOf("sub" to 0, "dub" to 0), repository.findByAnime(1).map { it.videoType to it.state })

        repository.updateStatus(21, "sub", 2, 40f, 4096L)
        repository.upsert(model(21).copy(title = "Renamed", quality = 1080))
        val row = repository.find(21, "sub")!!
        // The details change, the download's own state stays.
        assertEquals(listOf("Renamed", 1080, 2, 40f, 4096L), listOf(row.title, row.quality, row.state, row.progress, row.downloadedBytes))
        assertEquals(2, DownloadQueueTask.performQuery(DaoQuery(26), repository.database.getVideoDownloadDao().db, true, false))
    }

    @Test
    fun theQueueHandsOutEachWaitingDownloadOnceOldestFirst() = runBlocking {
        repository.insertDownload(model(31))
        repository.insertDownload(model(32))
        repository.insertDownload(model(33, state = 3))
        assertEquals(31, repository.findDownload()?.videoId)

        val first = repository.nextQueued()!!
        assertEquals(31 to 6, first.videoId to first.state)
        assertEquals(6, repository.find(31, "sub")?.state)
        assertEquals(32, repository.nextQueued()?.videoId)
        assertNull(repository.nextQueued())
        assertEquals(2, repository.database.downloadDao().countActive())

        // Interrupted resolutions go back to the queue, and come out again in order.
        assertEquals(2, repository.database.downloadDao().markIncompleteAsStopped())
        assertEquals(31, repository.nextQueued()?.videoId)
    }

    @Test
    fun aChosenSourceAndTheSubtitleStateAreForgottenWhenADownloadStartsOver() = runBlocking {
        repository.insertDownload(model(41).copy(selectedSource = LinkModel("Main", "https://cdn/41"), deferSourceResolution = true))
        repository.updateDownloadBytes(41, "sub", 3, 512L)
        assertEquals(3 to 512L, repository.find(41, "sub")!!.let { it.subtitleDownloadState to it.subtitleDownloadedBytes })
        // A queued row with a chosen source waits for nobody.
        assertNull(repository.nextQueued())

        repository.syncDownload(41, "sub")
        val reset = repository.find(41, "sub")!!
        assertEquals(listOf(null, null, 0L), listOf(reset.selectedSource, reset.subtitleDownloadState, reset.subtitleDownloadedBytes))
        assertEquals(41, repository.nextQueued()?.videoId)
    }

    @Test
    fun aDeleteAnswersTheRowItTookAndTheListsFollowTheirIds() = runBlocking {
        repository.insertDownload(model(51))
        repository.insertDownload(RoomTestData.download(52, seasonId = 8).toModel())
        assertEquals(listOf(51), repository.getDownloadsPage(7).map { it.videoId })
        assertEquals(listOf(51, 52), repository.getDownloadsList(1).map { it.videoId })

        assertEquals(51, repository.deleteDownload(51, "sub")?.videoId)
        assertNull(repository.deleteDownload(51, "sub"))
        assertEquals(listOf(52), repository.getDownloadsList(1).map { it.videoId })
        repository.database.downloadDao().resetAll()
        assertEquals(emptyList<Int>(), repository.getDownloadsList(1).map { it.videoId })
    }
}
