/*
 * Sends one reaction change for a video through the stream repository, as a suspend function of a
 * coroutine scope. Invoking it calls save(), which adds the reaction when classId is 0 and removes
 * it for any other value. A failure is caught and passed to pa8.a.I with the video id instead of
 * being rethrown.
 */
package unnamed

import com.calbetor.animapp.model.VideoModel

internal class PlaybackSaveJob(
    private val remoteSource: VideoRemoteSource,
    private val video: VideoModel,
    private val action: String,
    private val reactionType: Int,
    private val token: String,
    private val classId: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The job as the player launches it (its completion is the coroutine's). */
    constructor(remoteSource: VideoRemoteSource, video: VideoModel, action: String, reactionType: Int, token: String, completion: Any?, classId: Int) :
        this(remoteSource, video, action, reactionType, token, classId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        val api = remoteSource.streamRepository
        // runCatching also catches CancellationException, so a cancelled save is reported like any
        // other failure.
        runCatching {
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
