package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.ExoDownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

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
 * field for one). The queue's listener (DownloadQueueImpl) writes each change of a video's download
 * to its row; this one runs DownloadWorkerTask on each change: a video's finished download starts
 * the download of its subtitle ([syncSubtitles]), a subtitle's download writes its state and bytes
 * to the video's row, and a download's end (done, failed or removed) lets the engine
 * ([offlineRepository], the DownloadObserver) fill the freed slot from the queue; once the manager
 * runs nothing and nothing is queued in it, [onDownloadsComplete] runs (the job checks whether it
 * can finish).
 */
open class DownloadWorker(
    @JvmField val context: Context,
    @JvmField val database: DownloadDatabase,
    @JvmField val databaseRepository: DownloadRepository2,
    @JvmField val offlineRepository: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val onDownloadsComplete: () -> Any?,
) : DownloadTask.Listener {
    /** The video_download repository, under the name DownloadWorkerTask reads it by. */
    val downloadRepository: DownloadRepository2 get() = databaseRepository

    override fun onDownloadChanged(manager: DownloadTask, download: DownloadEntry, finalException: Exception?) {
        val item = itemOf(download)
        if (item == null) {
            if (download.state == 3 || download.state == 4) ended(manager)
            return
        }
        // Run on the manager's thread before it hears back, so each change is handled in the order
        // told and a finished video still counts as running until its subtitle's download is added:
        // handled later, the job could find the manager idle and finish in between.
        runBlocking { DownloadWorkerTask(item, download, this@DownloadWorker, download.request.id).invoke(this) }
        // A video's end is told by processItem, once its subtitle's download is added.
        if (item.isSubtitleAsset && (download.state == 3 || download.state == 4)) ended(manager)
    }

    override fun onDownloadRemoved(manager: DownloadTask, download: DownloadEntry) = ended(manager)

    private fun ended(manager: DownloadTask) {
        (offlineRepository as? DownloadObserver)?.notifyDownloadsChanged()
        if (manager.currentDownloads.none { it.state == 0 || it.state == 2 }) onDownloadsComplete()
    }

    companion object {
        /**
         * What [download] downloads, from its id ("videoId/videoType", a subtitle's with "/subtitle")
         * and its request's data (a DownloadRequestPayload: the titles and the asset type); null for
         * an id of neither form.
         */
        @JvmStatic
        fun itemOf(download: DownloadEntry): ExoDownloadItem? {
            val id = download.request.id
            val videoId = id.substringBefore('/').toIntOrNull() ?: return null
            val videoType = id.substringAfter('/', "").removeSuffix(DownloadIds.SUBTITLE_SUFFIX).ifEmpty { return null }
            val spec = EndpointSpecs.parse(download.request.data)
            val subtitle = spec.type == TrackType.SUBTITLE || id.endsWith(DownloadIds.SUBTITLE_SUFFIX)
            return ExoDownloadItem(
                id, download.percentDownloaded, download.state, spec.title, spec.episodeTitle, videoId, videoType, subtitle,
                download.request.uri.toString(),
            )
        }

        /**
         * Adds the download of the subtitle of a video's finished download (the row's chosen source's
         * subtitle, with its headers), unless the row has none or has it already; true when a
         * subtitle download is (or already was) in the download manager.
         */
        @JvmStatic
        suspend fun syncSubtitles(owner: DownloadWorker, videoId: Int, videoType: String): Boolean {
            val row = owner.downloadRepository.find(videoId, videoType) ?: return false
            val source = row.selectedSource
            if (!row.hasSubtitleSource || source == null || row.subtitleDownloadState == 3) return false
            val manager = ExoDownloadHelper.downloadManager()
            val id = VideoModel.generateDownloadId(videoId, videoType) + DownloadIds.SUBTITLE_SUFFIX
            val current = manager.getDownload(id)
            if (current != null && current.state != 4) return true
            val payload = DownloadRequestPayload(
                row.animeTitle, row.title, TrackType.SUBTITLE, EndpointSpecs.sanitizeHeaders(source.subtitleHeaders), false, null, null, null, null,
            )
            val data = EndpointSpecs.serializer.encode(DownloadRequestPayload.Companion.serializer(), payload)
            val request = DownloadRequest.Builder(id, Uri.parse(source.subtitle!!.trim()))
                .setMimeType(MediaTypes.subtitleMimeType(source.subtitleType))
                .setData(data.toByteArray())
                .build()
            owner.downloadRepository.updateDownloadBytes(videoId, videoType, 0, 0L)
            manager.addDownload(request)
            return true
        }

        /**
         * A video's download changed (the queue's listener writes it to its row): at its end the
         * engine hears of it. It is told after the subtitle's download is added (when
         * [subtitlesSynced]), which is then queued in the manager, so the job runs on until that
         * one ends too.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun processItem(owner: DownloadWorker, asset: ExoDownloadItem, download: DownloadEntry, subtitlesSynced: Boolean, tag: String) {
            if (download.state == 3 || download.state == 4) owner.ended(ExoDownloadHelper.downloadManager())
        }
    }
}
