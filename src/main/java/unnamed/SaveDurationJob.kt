package unnamed

import com.calbetor.animapp.model.VideoModel
import kotlinx.coroutines.CoroutineScope

/** Tells the backend [video]'s length, [seconds], as the player found it; a failure is logged. */
class SaveDurationJob(
    @JvmField val viewModel: VideoPlayerViewModel, @JvmField val video: VideoModel, @JvmField val seconds: Int, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.playerEngine.saveDuration(video.videoId, seconds) }.onFailure { AppLogger.error(it) }
    }
}
