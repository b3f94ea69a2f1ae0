package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The download queue as the Koin modules and AppInitializer name it; the one object is a
 * DownloadQueueImpl (AppInitializer casts its listener to it, and the engine casts the same object,
 * its starter, to DefaultServiceStarter).
 */
interface DownloadQueue2

typealias DefaultServiceStarter = DownloadQueueImpl

/**
 * The download queue's side of the download manager: registered with the manager
 * (AppInitializer.initializeWithListener), it writes each change of a video's download (state,
 * percent done, bytes) to its video_download row, in the order the manager reports them; and it
 * starts what runs the downloads, the download service below Android 14 or the user-initiated
 * download job (its [jobStarter]) from Android 14 on.
 */
open class DownloadQueueImpl(private val repository: DownloadRepository2) : DownloadQueue(), DownloadTask.Listener {
    @JvmField val jobStarter = JobServiceStarter()

    private class Change(val videoId: Int, val videoType: String, val state: Int, val progress: Float, val bytes: Long)

    private val changes = Channel<Change>(Channel.UNLIMITED)

    @Volatile private var manager: DownloadTask? = null

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            for (change in changes) {
                runCatching {
                    repository.updateStatus(change.videoId, change.videoType, change.state, change.progress, change.bytes)
                }.onFailure { AppLogger.error(it) }
            }
        }
    }

    /** Listens to the download manager; registering again with the same manager changes nothing. */
    fun register(context: Context) {
        val current = ExoDownloadHelper.getManager()
        synchronized(this) {
            if (manager === current) return
            manager = current
        }
        current.addListener(this)
    }

    /** Below Android 14: listens to the download manager and starts the download service. */
    fun start(context: Context) {
        register(context)
        context.startService(Intent().setClassName(context, DOWNLOAD_SERVICE).setAction(ACTION_INIT))
    }

    override fun onDownloadChanged(manager: DownloadTask, download: DownloadEntry, finalException: Exception?) {
        val id = download.request.id
        // A subtitle's download has no row of its own.
        if (id.endsWith(DownloadIds.SUBTITLE_SUFFIX)) return
        val videoId = id.substringBefore('/').toIntOrNull() ?: return
        val videoType = id.substringAfter('/', "").ifEmpty { return }
        changes.trySend(Change(videoId, videoType, download.state, download.percentDownloaded.coerceAtLeast(0f), download.bytesDownloaded))
    }

    companion object {
        const val DOWNLOAD_SERVICE = "com.calbetor.animapp.feature.download.exodownload.ExoDownloadService"
        const val ACTION_INIT = "androidx.media3.exoplayer.downloadService.action.INIT"
    }
}

/**
 * Schedules the user-initiated download job (DownloadUserInitiatedJobService, job 34001), which
 * runs the queue from Android 14 on.
 */
class JobServiceStarter {
    fun start(context: Context) {
        val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
        val job = JobInfo.Builder(JOB_ID, ComponentName(context, JOB_SERVICE))
            .setUserInitiated(true)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
        scheduler.schedule(job)
    }

    companion object {
        const val JOB_ID = 34001
        const val JOB_SERVICE = "com.calbetor.animapp.feature.download.runtime.DownloadUserInitiatedJobService"
    }
}
