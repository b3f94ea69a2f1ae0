package unnamed

import com.calbetor.animapp.model.download.ExoDownloadItem

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A null registry selects the completion handler. Otherwise body runs inside the registry gate.
 */
class DownloadWorkerTask(
    private val item: ExoDownloadItem?,
    private val record: DownloadRecord?,
    private val worker: DownloadWorker?,
    private val tag: String?,
    private val registry: WorkerRegistry?,
    private val body: (suspend (Any?) -> Any?)?,
    private val payload: Any?
) : suspend (Any?) -> Any? {
    /**
     * Set only by the registry constructor. runTask throws if it was never set.
     */
    private lateinit var registryItem: QueueItem

    /**
     * Handles a finished download of [item]; failures are only logged.
     */
    constructor(item: ExoDownloadItem, record: DownloadRecord, worker: DownloadWorker, tag: String) : this(item, record, worker, tag, null, null, null)

    /**
     * Runs [body] with [payload] while an entry for [entry] is registered in [owner].
     */
    constructor(entry: QueueItem, owner: WorkerRegistry, body: suspend (Any?) -> Any?, payload: Any?) : this(null, null, null, null, owner, body, payload) {
        registryItem = entry
    }

    override suspend fun invoke(arg: Any?): Any? {
        // The argument must be a CoroutineScope, or the cast throws.
        val scope = arg as CoroutineScope
        if (registry == null) {
            copySubtitle()
            return Unit
        }
        return runTask(scope)
    }

    suspend fun copySubtitle() {
        // Every failure except cancellation is caught here, including nulls hit by the !! checks, and only relayed.
        val result = runCatching {
            val asset = item!!
            val download = record!!
            val owner = worker!!
            val label = tag!!
            // Subtitles are synced only for finished (state 3) downloads of non-subtitle assets.
            val subtitlesSynced = (!asset.isSubtitleAsset && download.state == 3)
                .takeIf { it }
                ?.let { DownloadWorker.syncSubtitles(owner, asset.videoId, asset.videoType) }
                ?: false

            if (asset.isSubtitleAsset) {
                // Subtitle assets record only their own status: state 5 updates the status, and
                // any other state stores the downloaded byte count.
                if (download.state == 5) {
                    owner.downloadRepository.updateStatus(asset.videoId, asset.videoType)
                } else {
                    owner.downloadRepository.updateDownloadBytes(
                        asset.videoId,
                        asset.videoType,
                        download.state,
                        download.progress.bytesDownloaded
                    )
                }
            } else {
                DownloadWorker.processItem(owner, asset, download, subtitlesSynced, label)
            }
            asset
        }
        result.onFailure {
            if (it is CancellationException) throw it
            PauseHint.instance.logCaughtError()
        }
    }

    /**
     * Registers the entry, waits for the registry gate, runs [body] and then
     * clears the entry and releases the gate.
     */
    suspend fun runTask(scope: CoroutineScope): Any? {
        val owner = registry!!
        // The coroutine context must hold a PendingItem under this key, or this throws.
        val job = scope.coroutineContext[DefaultKeys.contextKey]!! as PendingItem
        val task = QueueEntry(registryItem, job)
        WorkerRegistry.register(owner, task)
        val queue = owner.gate
        // The gate is entered before the try, so finish only runs for a gate that was actually
        // entered.
        queue.enter()
        try {
            try {
                return body!!.invoke(payload)
            } finally {
                // The entry is cleared only if it is still this task, so a newer registration is
                // not wiped out.
                owner.activeEntry.compareAndSet(task, null)
            }
        } finally {
            // The entry is cleared before the gate is released, even when body throws.
            queue.finish(null)
        }
    }
}
