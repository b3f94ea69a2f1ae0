package unnamed

import com.calbetor.animapp.model.response.VideoDetailResponse
import com.calbetor.animapp.network.response.isSuccess

/**
 * Loads an episode for the player (VideoPlayerViewModel) and for downloads (DownloadResolver):
 * its details from the backend. A response that is no success, or has no data, gives null.
 */
class PlayerEngine(private val apiProvider: ApiProvider) {
    suspend fun loadVideoDetail(videoId: Int, hideLastComment: Boolean): VideoDetailResponse? {
        val response = apiProvider.getService().fetchVideoDetail(videoId, hideLastComment)
        return if (response.isSuccess()) response.data else null
    }

    /** Tells the backend the video's length, as the player found it; a refusal throws with the backend's message. */
    suspend fun saveDuration(videoId: Int, seconds: Int) {
        val response = apiProvider.getService().updateVideoDuration(videoId, seconds)
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Unable to save the duration.")
    }

    /** Reports the video's link with an issue's code; the backend's answer is its message. */
    suspend fun reportLink(videoId: Int, code: Int): String? {
        val response = apiProvider.getService().reportVideoError(videoId, code)
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Unable to report this video right now.")
        return response.msg
    }

    /** Likes the video (1) or takes the like back (0); a refusal throws with the backend's message. */
    suspend fun sendImpression(videoId: Int, type: Int) {
        val response = apiProvider.getService().sendImpression(videoId, type)
        if (!response.isSuccess()) throw IllegalStateException(response.msg)
    }

    /** Same as [loadVideoDetail]. */
    suspend fun getVideoDetail(videoId: Int, hideLastComment: Boolean): VideoDetailResponse? = loadVideoDetail(videoId, hideLastComment)
}
