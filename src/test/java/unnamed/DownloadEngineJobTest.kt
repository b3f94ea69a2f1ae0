package unnamed

import android.app.job.JobScheduler
import android.content.Context
import com.calbetor.animapp.model.VideoModel
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The download engine from Koin (DownloadManagerImpl, as DownloadEngine and DownloadObserver) with
 * the backend stand-in: an episode queued without links gets the backend's links, is claimed from
 * the queue, its first source is handed to the download manager with the episode's titles as the
 * request's data, the media is fetched into a file, and the video_download row follows it to
 * state 3 (downloaded).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadEngineJobTest : BackendJobTest(pointApp = false) {
    private val koin get() = GlobalContext.get()
    private val downloads get() = koin.get<DownloadRepository2>()

    private fun episode(videoId: Int): VideoModel =
        runBlocking { koin.get<AnimeRepository>().fetchEpisodeData(11) }.first { it.videoId == videoId }

    /** The engine, started as the app starts it. */
    private fun startTheEngine(): DownloadEngine {
        backend.setConfig("freeDownloadLimit", 5)
        runBlocking { koin.get<CertificateLoader>().fetchAppConfig(true) }.getOrThrow()
        signInMika()
        val engine = koin.get<DownloadEngine>()
        val observer = koin.get<DownloadObserver>()
        assertSame(engine, observer)
        // From Android 14 on, the user-initiated download job (34001) takes the queue over.
        observer.start()
        val jobs = koin.get<Context>().getSystemService(JobScheduler::class.java)!!
        awaitMainLooper("the download job to be scheduled") { jobs.allPendingJobs.any { it.id == 34001 } }
        return engine
    }

    @Test
    fun anEpisodeQueuedThroughTheEngineIsDownloadedToAFile() {
        val engine = startTheEngine()
        val video = episode(101)
        val links = runBlocking { koin.get<RemoteDataSource>().fetchLinks(video.videoId, "sub") }

        // Queued as the detail page queues an episode: no links known, its source resolved by the queue.
        val queued = runBlocking { engine.submitRequest(DownloadRequest2(video, "sub", 720, emptyList(), false, true)) }
        assertTrue(queued.exceptionOrNull()?.toString() ?: "", queued.isSuccess)

        awaitMainLooper("the download of episode 101 to finish") {
            runBlocking { downloads.getDownload(video.videoId, "sub") }?.state == 3
        }
        val row = runBlocking { downloads.getDownload(video.videoId, "sub") }!!
        assertEquals(links.first().link, row.selectedSource?.link)
        val file = DownloadTask.current!!.getDownload(row.downloadRequestId)!!.file!!
        assertTrue(file.isFile)
        assertEquals(file.length(), row.downloadedBytes)
        assertEquals("RIFF", String(file.readBytes().copyOf(4)))
        // The request's data is the episode's DownloadRequestPayload, which EndpointSpecs.parse reads back.
        val spec = EndpointSpecs.parse(DownloadTask.current!!.getDownload(row.downloadRequestId)!!.request.data)
        assertEquals(video.animeTitle, spec.title)
        assertEquals(video.videoTitle, spec.episodeTitle)
        assertEquals(TrackType.VIDEO, spec.type)
    }

    /**
     * A download queued while the backend is out of reach fails with no links; retried once it is
     * in reach, it is resolved through the links that the backend then gives.
     */
    @Test
    fun aDownloadQueuedWithNoLinksIsResolvedWhenRetried() {
        val engine = startTheEngine() as DownloadManagerImpl
        val video = episode(101)
        backend.pointAppAt("https://localhost:1/", dropService = true)
        runBlocking { engine.submitRequest(DownloadRequest2(video, "sub", 720)) }
        awaitMainLooper("the download to fail with no links") {
            runBlocking { downloads.getDownload(video.videoId, "sub") }?.state == 4
        }
        backend.pointAppAt(backend.apiUrl, dropService = true)
        val failed = runBlocking { downloads.getDownload(video.videoId, "sub") }!!
        // Not run blocking: the retry prepares its source on the main looper.
        val retried = kotlinx.coroutines.MainScope().async { engine.retryDownload(failed, true) }
        awaitMainLooper("the retry") { retried.isCompleted }
        assertTrue(runBlocking { retried.await() }.isSuccess)
        awaitMainLooper("the download of episode 101 to finish") {
            runBlocking { downloads.getDownload(video.videoId, "sub") }?.state == 3
        }
        val links = runBlocking { koin.get<RemoteDataSource>().fetchLinks(video.videoId, "sub") }
        assertEquals(links.first().link, runBlocking { downloads.getDownload(video.videoId, "sub") }!!.selectedSource?.link)
    }
}
