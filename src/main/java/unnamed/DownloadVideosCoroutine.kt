/*
 * Saves the chosen download preferences, builds the episode list for a season or a single video,
 * queues it through the view model and shows a summary of what was queued. Every failure except
 * cancellation is logged and shown as a message. The view model's uiState is shared, and its
 * isSeasonDownloadInProgress flag is cleared in every outcome, including cancellation.
 */
package unnamed

import com.calbetor.animapp.model.VideoModel
import kotlin.coroutines.cancellation.CancellationException

class DownloadVideosCoroutine(
    private val saveAsDefault: Boolean,
    private val viewModel: EpisodeDownloadViewModel,
    private val quality: Int,
    private val neverAskAgain: Boolean,
    private val seasonId: Int?,
    private val video: com.calbetor.animapp.model.VideoModel?,
    private val preferDub: Boolean,
    private val fallbackToSub: Boolean
) {
    suspend fun run() {
            // The state is read before the try block so that the finally block can reset it even
            // when an early step throws.
            val state = viewModel.uiState
            val settings = viewModel.settings

            try {
                if (saveAsDefault) {
                    // The preferences are written before anything is queued, so they stay saved
                    // even if loading or queuing fails afterwards.
                    settings.host.prefs.putInt("download_video_quality", quality)
                }
                if (neverAskAgain) {
                    settings.host.prefs.putBoolean("ask_download_quality_per_episode", false)
                }

                // Without seasonId only the single video is queued, or nothing when it is
                // null; otherwise episodes are deduplicated by videoId, keeping the first, and
                // ordered by number.
                val episodes = if (seasonId == null) {
                    listOfNotNull(video)
                } else {
                    viewModel.loadEpisodes(seasonId)
                        .distinctBy { it.videoId }
                        .sortedBy(VideoModel::number)
                }

                viewModel.queueDownloads(
                    list = episodes,
                    quality = quality,
                    preferDub = preferDub,
                    fallbackToSub = fallbackToSub
                )?.let {
                    // The summary appears only when queueDownloads returns a non-null result.
                    viewModel.showQueueSummary(it)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it reaches the coroutine machinery instead of
                // being shown to the user as an error.
                throw e
            } catch (e: Exception) {
                Analytics.logCaughtError()
                viewModel.showMessage(e.message ?: "Unable to start download right now.")
            } finally {
                val current = state.value
                // The copy keeps every other field of the state that was just read and changes
                // only the flag.
                state.value = current.copy(isSeasonDownloadInProgress = false)
            }
    }

}
