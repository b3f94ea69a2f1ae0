package unnamed

import com.calbetor.animapp.model.VideoModel

internal class PlaybackSaveJob(
    private val remoteSource: VideoRemoteSource,
    private val video: VideoModel,
    private val action: String,
    private val reactionType: Int,
    private val token: String,
    private val classId: Int
) {
    suspend fun save() {
        val api = remoteSource.streamRepository
        // Failures are only logged and never reach the caller.
        runCatching {
            // classId 0 adds the reaction; any other value removes it.
            if (classId == 0) {
                api.addReaction(video.videoId, reactionType, action, token)
            } else {
                api.removeReaction(video.videoId, reactionType, action, token)
            }
        }.onFailure {
            pa8.a.I("Reaction sync failed for ${video.videoId}")
        }
    }
}
