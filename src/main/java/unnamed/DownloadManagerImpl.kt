/*
 * Coordinates video downloads by pairing a database-backed queue with the media download manager.
 * Requests pass a quota check, are written to the repository as fresh records, and then
 * processQueue pulls queued records and hands them to the resolver until the free parallel slots
 * are used. start applies the network requirement and parallel limit on every call, but launches
 * the stored-download resume only once until releaseResources clears the flag. Most entry points
 * call scheduler.initialize before touching the download manager. Background work runs on an IO
 * scope with a supervisor job, so one failed launch does not cancel the others.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import androidx.media3.exoplayer.scheduler.Requirements
import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadManagerImpl(
    private val prefs: DownloadSettings,
    val repository: DownloadRepository2,
    val scheduler: AppInitializer,
    private val connectivity: Cache,
    appScopeProvider: DownloadOptions,
    private val resolver: DownloadResolver,
    private val launcher: DownloadQuotaChecker
) : DownloadEngine, DownloadObserver, DownloadIndexImpl {

    /**
     * Serializes processQueue runs so two concurrent passes cannot compute free slots from the
     * same counts and together start more downloads than the limit.
     */
    private val queue = Mutex()

    /**
     * Read and written only inside synchronized(this); it gates the one-time resume in start.
     */
    @Volatile private var started = false

    // Background scope for download work
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each stage has its own runCatching, so a failure in marking stale records is only logged and
     * the downloader start is still attempted.
     */
    private suspend fun resumeDownloads() {
        runCatching {
            val count = repository.database.downloadDao().markIncompleteAsStopped()
            AppLogger.debug(count)
        }.onFailure {
            AppLogger.error()
        }

        // Starts the downloader only once; on Android 14+ the job starter takes over queue processing
        val shouldProcess = runCatching {
            // Locking on the scheduler makes the isStarted check and set atomic, so concurrent
            // resumes start the downloader at most once.
            synchronized(scheduler) {
                scheduler.initialize()
                if (scheduler.isStarted) {
                    false
                } else {
                    scheduler.isStarted = true
                    val appContext = scheduler.context.applicationContext
                    // If the starter is not this type the cast throws, runCatching records the
                    // failure, and the queue is not processed.
                    val starter = scheduler.starter as DefaultServiceStarter
                    // On API 34 and above the result is false, so this method does not process the
                    // queue itself.
                    if (Build.VERSION.SDK_INT >= 34) {
                        (starter.jobStarter as JobServiceStarter).start(appContext.applicationContext)
                        AppLogger.debug()
                        false
                    } else {
                        starter.start(appContext)
                        true
                    }
                }
            }
        }
        shouldProcess.onFailure {
            AppLogger.error()
        }
        // Continues only when the pre-34 starter ran; an earlier start, the API 34 path or any
        // failure all fall back to false and return here.
        if (!shouldProcess.getOrDefault(false)) return

        runCatching {
            processQueue()
        }.onFailure {
            AppLogger.error()
        }
    }

    /**
     * The pending-message counter is raised before message 9 is posted to the manager's handler,
     * and then every database row is reset.
     */
    override suspend fun requestSync() {
        scheduler.initialize()
        val manager = ExoDownloadHelper.downloadManager()
        manager.pendingMessages++
        manager.handler.obtainMessage(9).sendToTarget()
        repository.database.downloadDao().resetAll()
    }

    /**
     * Sources are fetched outside runCatching, so an exception there propagates instead of
     * becoming a failed Result; the copy forces deferred resolution whatever the caller set.
     */
    override suspend fun submitRequest(r: DownloadRequest2): Result<Unit> {
        preCheckQuota(1)?.let { return it }
        scheduler.initialize()
        val sources = requestSources(r).toMutableList()
        return runCatching {
            addToQueue(r.copy(deferSourceResolution = true), sources)
            notifyDownloadsChanged()
        }
    }

    /**
     * An empty batch succeeds without a quota check; a single non-deferring request rejects the
     * whole batch before anything is queued.
     */
    override suspend fun submitBatch(requests: List<DownloadRequest2>): Result<Unit> {
        if (requests.isEmpty()) return Result.success(Unit)
        preCheckQuota(requests.size)?.let { return it }
        scheduler.initialize()
        val deferredOnly = requests.filter { it.deferSourceResolution }
        if (deferredOnly.size != requests.size) {
            return Result.failure(IllegalArgumentException("All batch requests must defer source resolution."))
        }
        // Requests are added in order, so if the third throws, the first two stay in the
        // repository, failure is returned and no queue pass is triggered.
        runCatching {
            deferredOnly.forEach { request ->
                addToQueue(request, requestSources(request).toMutableList())
            }
        }.onFailure {
            return Result.failure(it)
        }
        notifyDownloadsChanged()
        return Result.success(Unit)
    }

    override fun start() {
        scheduler.initialize()
        val wifiOnly =
            (prefs.storage.preferenceHolder.preferences as SharedPreferences)
                .getBoolean("download_wifi_only", false)
        // 2 = unmetered network only, 1 = any network
        val requirements = if (wifiOnly) Requirements(2) else Requirements(1)

        // Apply the Wi-Fi constraint to the download manager
        ExoDownloadHelper.downloadManager().setRequirements(requirements)

        // Clamped to the 1 to 5 range, e.g. a setting of 8 becomes 5 and 0 becomes 1.
        val targetMax = prefs.maxConcurrentDownloads().coerceIn(1, 5)
        ExoDownloadHelper.downloadManager().setMaxParallelDownloads(targetMax.coerceIn(1, 5))

        // The initial resume runs only once
        synchronized(this) {
            // Returning here leaves start after the requirements and limit are applied but without
            // a second resume.
            if (started) return
            started = true
        }

        scope.launch { resumeDownloads() }
    }

    /** The service stopped: the next start resumes the stored downloads again. */
    override fun releaseResources() {
        synchronized(this) { started = false }
    }

    /**
     * The stop reason is set on both the plain and the alternate id, so the download is stopped
     * under whichever id it is stored.
     */
    override fun pause(videoId: String) {
        scheduler.initialize()
        ExoDownloadHelper.downloadManager().setStopReason(1, videoId)
        val alternateId = DownloadIds.alternateId(videoId)
        ExoDownloadHelper.downloadManager().setStopReason(1, alternateId)
    }

    /**
     * Returns null when starting is allowed; callers use ?.let to return the failure early, with a
     * generic message when failureMessage gives none.
     */
    private suspend fun preCheckQuota(groupSize: Int): Result<Unit>? {
        val state = launcher.checkCanStart(groupSize)
        if (state == DownloadStartAllowed) return null
        return Result.failure(
            IllegalStateException(failureMessage(state) ?: "Unable to start download.")
        )
    }

    /**
     * The destructuring takes request components 1, 2, 4 and 6; an empty source list is stored as
     * null and progress fields start at zero.
     */
    private suspend fun addToQueue(r: DownloadRequest2, sources: List<com.calbetor.animapp.model.link.LinkModel>) {
        val (video, videoType, _, quality, _, flag) = r
        val model =
            VideoDownloadModel(
                0,
                video.videoId,
                videoType,
                video.animeId,
                video.episodeNumber,
                video.seasonId,
                video.seasonNumber,
                video.seasonType,
                video.videoTitle,
                video.animeTitle,
                video.videoImage,
                video.videoDuration,
                video.videoReleaseDate,
                0,
                0f,
                0L,
                quality,
                if (sources.isNotEmpty()) sources else null,
                flag,
                true,
                null,
                null,
                0L
            )

        // Database first: create/update the record, then reset its status
        repository.upsert(model)
        repository.updateStatus(video.videoId, videoType, 0, 0f, 0L)
        repository.syncDownload(video.videoId, videoType)
    }

    /**
     * Removes the download under both the alternate and the plain id.
     */
    override fun cancel(videoId: String) {
        scheduler.initialize()
        val alternateId = DownloadIds.alternateId(videoId)
        ExoDownloadHelper.removeDownload(alternateId)
        ExoDownloadHelper.removeDownload(videoId)
    }

    /**
     * Returns as soon as the pass is launched; the queue is processed asynchronously.
     */
    override fun notifyDownloadsChanged() {
        scheduler.ensureStarted()
        scope.launch {
            processQueue()
        }
    }

    private suspend fun processQueue() {
        // A refused quota check ends the pass silently.
        if (preCheckQuota(0) != null) return
        scheduler.initialize()
        queue.withLock {
            val max = prefs.maxConcurrentDownloads().coerceIn(1, 5)
            val currentlyDownloading = (connectivity as DownloadStatusCache).activeDownloadCount()
            val allActive = repository.database.downloadDao().countActive()
            // Example: limit 3, 1 tracked in the status cache and 1 active in the database leaves
            // 1 slot; counts adding up past the limit give 0, so no record is taken.
            var availableSlots = (max - currentlyDownloading - allActive).coerceAtLeast(0)

            while (availableSlots > 0) {
                // Returning inside withLock ends the pass and releases the lock once nothing is
                // queued.
                val next = repository.nextQueued() ?: return
                val result =
                    runCatching {
                        resolver.resolve(next, true) { AppLogger.debug(next.videoId, it) }
                    }.getOrElse { Result.failure(it) }
                // Only a successful resolution uses a slot; after a failure the slot count stays
                // the same and the loop fetches the next queued record.
                if (result.isSuccess) {
                    availableSlots--
                    continue
                }
                val message =
                    result.exceptionOrNull()?.message ?: "No download sources are available right now."
                val current = repository.getDownload(next.videoId, next.videoType)
                // A record still in state 6 after a failed resolution is moved to state 4
                if (current != null && current.state == 6) {
                    AppLogger.error(next.videoId, next.videoType)
                    // Keeps the record's downloaded byte count while resetting progress to zero.
                    repository.updateStatus(next.videoId, next.videoType, 4, 0f, next.downloadedBytes)
                    AppLogger.debug(next.videoId, message)
                }
            }
        }
    }

    /**
     * Unlike processQueue, exceptions from resolve propagate here; on success the scheduler is
     * ensured started, and the resolver's Result is returned unchanged.
     */
    override suspend fun retryDownload(
        download: VideoDownloadModel,
        logicalIdentityChanged: Boolean
    ): Result<Unit> {
        preCheckQuota(0)?.let { return it }
        scheduler.initialize()
        val result = resolver.resolve(download, logicalIdentityChanged) { }
        if (result.isSuccess) {
            scheduler.ensureStarted()
        }
        return result
    }
}
