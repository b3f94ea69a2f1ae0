package unnamed

/** The admin action that sends the [type] ("sub" or "dub") notification of the episode [videoId] (NotificationTask kinds 0 and 1). */
class NotifyAction(
    private val viewModel: EpisodeDownloadViewModel,
    private val videoId: Int,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.seasonRepository.sendNotification(videoId, type)
}
