package unnamed

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import com.calbetor.animapp.feature.download.runtime.DownloadUserInitiatedJobService
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user-initiated download job (34001), from Android 14 on what runs the download queue: an
 * episode left queued (say by an earlier run) waits while the engine starts, since the engine only
 * schedules the job; the job, once run, has the engine take it from the queue, the media is fetched
 * into a file, its row reaches state 3 (downloaded), and the job finishes itself; a source's
 * subtitle is downloaded after its video, before the job finishes.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadJobServiceTest : BackendJobTest(pointApp = false) {
    private val koin get() = GlobalContext.get()
    private val downloads get() = koin.get<DownloadRepository2>()

    @Test
    fun aQueuedEpisodeIsDownloadedByTheJob() {
        val video = queue(101, 11)
        val job = runJob()

        awaitMainLooper("the download of episode 101 to finish") {
            runBlocking { downloads.getDownload(video.videoId, "sub") }?.state == 3
        }
        val row = runBlocking { downloads.getDownload(video.videoId, "sub") }!!
        val file = DownloadTask.current!!.getDownload(row.downloadRequestId)!!.file!!
        assertEquals(file.length(), row.downloadedBytes)
        awaitMainLooper("the job to finish") { shadowOf(job).isJobFinished }
    }

    @Test
    fun aDownloadedEpisodesSubtitleIsDownloadedAfterItBeforeTheJobFinishes() {
        // Episode 401's source has a WebVTT subtitle: once the video is done, DownloadWorkerTask adds its download.
        val video = queue(401, 41)
        val job = runJob()

        awaitMainLooper("the subtitle of episode 401 to be downloaded") {
            runBlocking { downloads.getDownload(video.videoId, "sub") }?.subtitleDownloadState == 3
        }
        val row = runBlocking { downloads.getDownload(video.videoId, "sub") }!!
        assertEquals(3, row.state)
        assertTrue(row.hasCompletedSubtitleAsset)
        val subtitle = DownloadTask.current!!.getDownload(row.downloadRequestId + DownloadIds.SUBTITLE_SUFFIX)!!
        assertEquals("WEBVTT\n", subtitle.file!!.readText())
        assertEquals(subtitle.bytesDownloaded, row.subtitleDownloadedBytes)
        assertEquals(TrackType.SUBTITLE, EndpointSpecs.parse(subtitle.request.data).type)
        awaitMainLooper("the job to finish") { shadowOf(job).isJobFinished }
    }

    /** Episode [videoId] of season [seasonId] left queued for a signed-in user, as the engine queues it. */
    private fun queue(videoId: Int, seasonId: Int): VideoModel {
        backend.setConfig("freeDownloadLimit", 5)
        runBlocking { koin.get<CertificateLoader>().fetchAppConfig(true) }.getOrThrow()
        signInMika()
        val video: VideoModel = runBlocking { koin.get<AnimeRepository>().fetchEpisodeData(seasonId) }.first { it.videoId == videoId }
        // Queued as the engine queues an episode: with the links it found, its source to be chosen when it is taken from the queue.
        runBlocking {
            val links = requestSources(DownloadRequest2(video, "sub", 720, emptyList(), false, true))
            downloads.upsert(
                VideoDownloadModel(
                    0, video.videoId, "sub", video.animeId, video.episodeNumber, video.seasonId, video.seasonNumber,
                    video.seasonType, video.videoTitle, video.animeTitle, video.videoImage, video.videoDuration,
                    video.videoReleaseDate, 0, 0f, 0L, 720, links, true, true, null, null, 0L,
                ),
            )
        }

        koin.get<DownloadObserver>().start()
        val jobs = koin.get<Context>().getSystemService(JobScheduler::class.java)!!
        awaitMainLooper("the download job to be scheduled") { jobs.allPendingJobs.any { it.id == 34001 } }
        assertEquals(0, runBlocking { downloads.getDownload(video.videoId, "sub") }!!.state)
        return video
    }

    /** The download job, run as the system runs it. */
    private fun runJob(): DownloadUserInitiatedJobService {
        val job = Robolectric.buildService(DownloadUserInitiatedJobService::class.java).create().get()
        assertTrue(job.onStartJob(jobParameters()))
        return job
    }

    /** The parameters the system hands a job (their constructor is hidden): every value its default. */
    private fun jobParameters(): JobParameters {
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }
}
