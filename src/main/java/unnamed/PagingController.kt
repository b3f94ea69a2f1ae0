package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The downloads library's controller (StateHolder2's pager): the library's downloads and the
 * engine, in the view model's scope, with the view model's callback for what goes wrong. A row's
 * retry (RetryDownloadRequest) and pause (PauseDownloadJob), and the resume or stop of a list of
 * downloads (RestartDownloadCoroutine), run here; a row's state is written before the engine acts.
 */
class PagingController(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: DownloadRepository2,
    @JvmField val engine: DownloadEngine,
    @JvmField val onError: ViewModelCallback,
) {
    /** The retries running, by download request id: a second tap on the same row starts none. */
    @JvmField val inFlight: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** The retry job of each download request id, which a pause cancels. */
    @JvmField val pendingJobs: MutableMap<String, Job> = ConcurrentHashMap()

    /** The rows' store, as the retry reads a row back. */
    val dao: DownloadRepository2 get() = repository

    /** Writes [state] into [model]'s row (7 pending again, 1 paused, 4 failed). */
    suspend fun writeState(model: VideoDownloadModel, state: Int) =
        repository.updateStatus(model.videoId, model.videoType, state, model.progress, model.downloadedBytes)

    /** A retry that failed: its error is shown. */
    fun complete(error: Throwable?) = reportError(error)

    fun reportError(error: Throwable?) {
        onError.invoke(error?.message ?: "Unable to retry download right now.")
    }

    /** A row's retry (a failed or paused download fetched again); none while one runs for it. */
    fun retry(model: VideoDownloadModel) {
        val key = model.downloadRequestId
        if (inFlight.putIfAbsent(key, true) != null) return
        pendingJobs[key] = scope.launch { retryDownloadRequest(this@PagingController, model, key) }
    }

    /** A row's pause: its retry, if one runs, is cancelled first. */
    fun pause(model: VideoDownloadModel) {
        scope.launch { PauseDownloadJob(this@PagingController, model.downloadRequestId, model).invoke() }
    }

    /** Resume All: the paused downloads of [list] are fetched again. */
    suspend fun resumeAll(list: List<VideoDownloadModel>) {
        for (model in list.filter { it.state == 1 }) {
            writeState(model, 7)
            engine.retryDownload(model, false).exceptionOrNull()?.let { throw it }
        }
    }

    /** Stop All: the downloads of [list] that are not done are paused. */
    suspend fun stopAll(list: List<VideoDownloadModel>) {
        for (model in list.filter { it.state != 3 && it.state != 1 && it.state != 4 }) {
            writeState(model, 1)
            engine.pause(model.downloadRequestId)
        }
    }

    companion object {
        @JvmStatic suspend fun writeState(controller: PagingController, model: VideoDownloadModel, state: Int) =
            controller.writeState(model, state)
    }
}
