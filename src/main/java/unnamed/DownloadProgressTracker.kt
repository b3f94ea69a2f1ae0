package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Reports the progress of running downloads: the download manager tells its listeners only of
 * state changes, so while the download service runs this passes each running download with new
 * bytes to them once a second (the listener of the download engine writes it to its row).
 */
open class DownloadProgressTracker(@JvmField val manager: DownloadTask, @JvmField val repository: DownloadRepository2) {
    /** The polling job; null until start. */
    @JvmField var job: TaskJobImpl? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun start() {
        if (job != null) return
        job = TaskJobImpl(scope.launch {
            val reported = HashMap<String, Long>()
            while (isActive) {
                for (entry in manager.currentDownloads) {
                    val id = entry.request.id
                    if (entry.state != 2) {
                        reported.remove(id)
                        continue
                    }
                    if (reported.put(id, entry.bytesDownloaded) == entry.bytesDownloaded) continue
                    // Told on the manager's thread, where its state changes are told, and only while
                    // the download still runs there: no report comes after the download's end.
                    manager.handler.post {
                        val now = manager.getDownload(id)
                        if (now != null && now.state == 2) manager.listeners.forEach { it.onDownloadChanged(manager, now, null) }
                    }
                }
                delay(1000)
            }
        })
    }
}

/** The progress tracker under the name the download job gives it, with its argument names. */
class DownloadController(downloadManager: DownloadTask, databaseRepository: DownloadRepository2) :
    DownloadProgressTracker(downloadManager, databaseRepository)

/**
 * The listener of the download manager that the download job registers (the download service has a
 * field for one). The queue's listener (DownloadQueueImpl) writes each change to its row; this one
 * acts on a download's end (done, failed or removed): the engine ([offlineRepository], the
 * DownloadObserver) fills the freed slot from the queue, and once the manager runs nothing and
 * nothing is queued in it, [onDownloadsComplete] runs (the job checks whether it can finish).
 */
open class DownloadWorker(
    @JvmField val context: Context,
    @JvmField val database: DownloadDatabase,
    @JvmField val databaseRepository: DownloadRepository2,
    @JvmField val offlineRepository: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val onDownloadsComplete: () -> Any?,
) : DownloadTask.Listener {
    override fun onDownloadChanged(manager: DownloadTask, download: DownloadEntry, finalException: Exception?) {
        if (download.state == 3 || download.state == 4) ended(manager)
    }

    override fun onDownloadRemoved(manager: DownloadTask, download: DownloadEntry) = ended(manager)

    private fun ended(manager: DownloadTask) {
        (offlineRepository as? DownloadObserver)?.notifyDownloadsChanged()
        if (manager.currentDownloads.none { it.state == 0 || it.state == 2 }) onDownloadsComplete()
    }
}
