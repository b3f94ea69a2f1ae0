package unnamed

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
class DownloadProgressTracker(@JvmField val manager: DownloadTask, @JvmField val repository: DownloadRepository2) {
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
                    manager.listeners.forEach { it.onDownloadChanged(manager, entry, null) }
                }
                delay(1000)
            }
        })
    }
}

/** A listener of the download manager that the download service registers. */
interface DownloadWorker : DownloadTask.Listener
