package unnamed

import com.calbetor.animapp.model.VideoModel
import kotlinx.coroutines.CoroutineScope

/**
 * The sources of [video] found again after a playback event (kind 3): the links in the current
 * language and quality; the state says links are being found until they are in.
 */
class LoadSourceJob(
    @JvmField val viewModel: VideoPlayerViewModel, @JvmField val video: VideoModel, @JvmField val event: PlaybackEvent,
    completion: Any?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadLinks(video, viewModel.currentLanguage(), viewModel.videoQuality.value, true)
        } finally {
            viewModel.uiState.value = viewModel.uiState.value.copy(isRefreshingLinks = false)
        }
    }
}
