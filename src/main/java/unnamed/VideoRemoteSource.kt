package unnamed

/**
 * What PlaybackSaveJob saves a view through (the player's view model): its stream repository,
 * whose addReaction saves the view at 5 s and removeReaction the one at 120 s (the names the
 * job calls them by; each takes the video, the seconds watched, the view token and the session).
 */
interface VideoRemoteSource {
    val streamRepository: VideoCollector
}

suspend fun VideoCollector.addReaction(videoId: Int, seconds: Int, viewToken: String, playbackId: String) =
    store.saveView(videoId, seconds, viewToken, playbackId, 0)

suspend fun VideoCollector.removeReaction(videoId: Int, seconds: Int, viewToken: String, playbackId: String) =
    store.saveView(videoId, seconds, viewToken, playbackId, 1)
