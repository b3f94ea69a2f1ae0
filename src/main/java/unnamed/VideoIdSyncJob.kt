/*
 * Sets selectedVideoId from the videoId that u11.B0 gives for the view model's videos, falls back
 * to videoFlow, and returns without change if neither gives one.
 */
package unnamed

import com.calbetor.animapp.model.VideoModel

internal class VideoIdSyncJob(
    private val playerViewModel: PlayerViewModel,
    private val repository: VideoRepository,
    private val videoFlow: MutableStateHolder<List<VideoModel>>,
    private val selectedVideoId: MutableStateHolder<Int?>
) {
    suspend fun sync() {
        val id = u11.B0(playerViewModel.uiState().videos)?.videoId
            ?: u11.B0(videoFlow.value)?.videoId
            ?: return

        // A first selection (null) or the same id skips the refresh, so only a switch to a new id
        // calls refreshVideos(0).
        if (selectedVideoId.value != null && id != selectedVideoId.value) {
            repository.refreshVideos(0)
        }

        selectedVideoId.value = id
    }
}
