package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel

/**
 * Pauses the download of a video: writes state 1 (paused) into its row through [PagingController],
 * stops it in the engine, and hands any failure to the controller.
 * Mode 0 first cancels the pending retry job kept for the video.
 */
class PauseDownloadJob private constructor(
    private val mode: Int,
    private val manager: PagingController,
    private val videoId: String,
    private val model: VideoDownloadModel,
) {

    constructor(manager: PagingController, videoId: String, model: VideoDownloadModel) : this(0, manager, videoId, model)

    constructor(manager: PagingController, model: VideoDownloadModel, videoId: String) : this(1, manager, videoId, model)

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val manager = this.manager
                // The job is removed before it is cancelled, so the map never holds a cancelled
                // job; mode 1 skips this.
                val existing = manager.pendingJobs.remove(videoId)
                existing?.cancel(null)
                try {
                    PagingController.writeState(manager, model, 1)
                    (manager.engine as DownloadManagerImpl).pause(videoId)
                } catch (ex: Throwable) {
                    manager.reportError(ex)
                }
            }
            else -> {
                // Same steps as mode 0, with failures captured as a Result and then reported.
                val result = runCatching {
                    PagingController.writeState(manager, model, 1)
                    (manager.engine as DownloadManagerImpl).pause(videoId)
                }
                result.onFailure { throwable ->
                    manager.reportError(throwable)
                }
            }
        }
    }
}
