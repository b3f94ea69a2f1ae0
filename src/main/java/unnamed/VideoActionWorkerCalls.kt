package unnamed

import com.calbetor.animapp.common.exception.ResponseException
import com.calbetor.animapp.database.AppDatabase

/*
 * What VideoActionWorker's steps reach under the names it uses: the download engine's states,
 * manager and repository (a removed download's clean-up), the player's episode repository and
 * state (marking an episode watched), and the count of downloads in a state.
 */

/** The video_download states the engine's removal step counts by (see DownloadQueries.kt). */
class DownloadStatuses {
    @JvmField val queuedStatus: Int = 0
    @JvmField val downloadingStatus: Int = 2
}

private val STATUSES = DownloadStatuses()

val DownloadEngine.statuses: DownloadStatuses get() = STATUSES

/** The engine as its own manager (DownloadManagerImpl is both). */
val DownloadEngine.manager: DownloadEngine get() = this

val DownloadEngine.repository: DownloadRepository2 get() = (this as DownloadManagerImpl).repository

/** Removes the engine's download of [downloadRequestId] (its media3 request id). */
fun DownloadManagerImpl.cancelDownload(downloadRequestId: String) = cancel(downloadRequestId)

/** Tells the engine the queue changed, so it starts what now fits. */
fun DownloadManagerImpl.refreshDownloads() = notifyDownloadsChanged()

val DownloadRepository2.appDatabase: AppDatabase get() = database

/**
 * How many video_download rows are in the state [status], as a block over the open connection
 * (hh1.S runs it). Kinds 9 and 11 are the queued and the downloading counts; both read the same.
 */
class FmTask(private val status: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? =
        (connection as w17).prepare("SELECT COUNT(*) FROM video_download WHERE state = ?").use {
            it.bindLong(1, status.toLong())
            if (it.moveToNext()) it.getLong(0).toInt() else 0
        }
}

/** The player's state, under the name VideoActionWorker reads it by. */
val VideoPlayerViewModel.state get() = uiState

/** Marks an episode watched (1) or not (0) for the signed-in user; throws when nobody is signed in or the backend refuses. */
suspend fun AnimeRepository.updateVideoStatus(videoId: Int, watchStatus: Int) {
    signedInUser() ?: throw IllegalStateException("Login required.")
    val response = apiProvider.api().updateVideoWatchStatus(videoId, watchStatus)
    if (!response.success) throw ResponseException(response.msg ?: "Failed to update the episode.")
}
