package unnamed

import com.calbetor.animapp.common.exception.ResponseException
import com.calbetor.animapp.database.AppDatabase

/*
 * What VideoActionWorker's steps reach under the names it uses: the download engine's
 * manager and repository (a removed download's clean-up), the player's episode repository and
 * state (marking an episode watched), and the count of an anime's or a season's downloads.
 */

/** The engine as its own manager (DownloadManagerImpl is both). */
val DownloadEngine.manager: DownloadEngine get() = this

val DownloadEngine.repository: DownloadRepository2 get() = (this as DownloadManagerImpl).repository

/** Removes the engine's download of [downloadRequestId] (its media3 request id). */
fun DownloadManagerImpl.cancelDownload(downloadRequestId: String) = cancel(downloadRequestId)

/** Tells the engine the queue changed, so it starts what now fits. */
fun DownloadManagerImpl.refreshDownloads() = notifyDownloadsChanged()

val DownloadRepository2.appDatabase: AppDatabase get() = database

/** The removal step's counts (9: an anime's downloads, 11: a season's): DownloadQueryTask. */
typealias FmTask = DownloadQueryTask

/** The player's state, under the name VideoActionWorker reads it by. */
val VideoPlayerViewModel.state get() = uiState

/** Marks an episode watched (1) or not (0) for the signed-in user; throws when nobody is signed in or the backend refuses. */
suspend fun AnimeRepository.updateVideoStatus(videoId: Int, watchStatus: Int) {
    signedInUser() ?: throw IllegalStateException("Login required.")
    val response = apiProvider.api().updateVideoWatchStatus(videoId, watchStatus)
    if (!response.success) throw ResponseException(response.msg ?: "Failed to update the episode.")
}
