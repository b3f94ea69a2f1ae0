package unnamed

import com.calbetor.animapp.model.VideoModel

/** The admin action that enables dub for [video] (NotificationTask kind 2). */
class InsertAnimeAction(
    private val viewModel: EpisodeDownloadViewModel,
    private val video: VideoModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.seasonRepository.enableDub(video.videoId)
}
