package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel

// Retries a download request; the request key is always dropped from the in-flight map afterwards.
internal suspend fun retryDownloadRequest(
    downloadQueue: PagingController,
    videoModel: VideoDownloadModel,
    requestKey: String,
) {
    val inFlight = downloadQueue.inFlight
    // State 4 is read once before the retry; later checks use this snapshot, not the state after
    // retrying.
    val wasCompleted = videoModel.state == 4
    try {
        // A model in state 4 is first run with request code 7; a failure there is reported and ends the retry.
        if (wasCompleted) {
            try {
                downloadQueue.writeState(videoModel, 7)
            } catch (t: Throwable) {
                downloadQueue.complete(t)
                return
            }
        }
        val retried = (downloadQueue.engine as DownloadManagerImpl).retryDownload(
            videoModel,
            true
        )
        if (retried.isFailure) {
            // A stored entry in state 1 means the failure is neither reported nor followed by request code 4.
            val deleted = downloadQueue.dao
                .deleteDownload(videoModel.videoId, videoModel.videoType)
            val engineTookOver = deleted != null && deleted.state == 1
            // Request code 4 is sent only for models that started in state 4. Its failure is
            // swallowed so the retry failure is still the one reported.
            if (wasCompleted && !engineTookOver) {
                try {
                    downloadQueue.writeState(videoModel, 4)
                } catch (ignored: Throwable) {
                }
            }
            if (!engineTookOver) downloadQueue.complete(retried.exceptionOrNull())
        }
    } finally {
        // Runs on every path, including the early return and any exception.
        inFlight.remove(requestKey)
    }
}
