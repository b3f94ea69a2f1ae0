package unnamed

import com.calbetor.animapp.model.VideoModel
import kotlin.coroutines.cancellation.CancellationException

class DownloadVideosCoroutine(
    private val useDefaultQuality: Boolean,
    private val repository: EpisodeDownloadViewModel,
    private val quality: Int,
    private val askPerEpisode: Boolean,
    private val preferredQuality: Int?,
    private val video: com.calbetor.animapp.model.VideoModel?,
    private val keepExisting: Boolean,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
            val state = repository.uiState
            val settings = repository.settings

            try {
                if (useDefaultQuality) {
                    settings.host.prefs.putInt("download_video_quality", quality)
                }
                if (askPerEpisode) {
                    settings.host.prefs.putBoolean("ask_download_quality_per_episode", false)
                }

                // Without preferredQuality only the single video is queued, or nothing when it is
                // null; otherwise episodes are deduplicated by videoId, keeping the first, and
                // ordered by number.
                val episodes = if (preferredQuality == null) {
                    listOfNotNull(video)
                } else {
                    repository.loadEpisodes(preferredQuality)
                        .distinctBy { it.videoId }
                        .sortedBy(VideoModel::number)
                }

                repository.queueDownloads(
                    list = episodes,
                    quality = quality,
                    preferDub = keepExisting,
                    fallbackToSub = forceRefresh
                )?.let {
                    repository.showQueueSummary(it)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not reported as a failed download.
                throw e
            } catch (e: Exception) {
                Analytics.relayShutdown()
                repository.showMessage(e.message ?: "Unable to start download right now.")
            } finally {
                // Runs on success, failure and cancellation so the loading flag never stays set.
                val current = state.value
                state.value = current.copy(isSeasonDownloadInProgress = false)
            }
    }

}
