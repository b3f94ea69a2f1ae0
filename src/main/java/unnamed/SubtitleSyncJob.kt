/*
 * Sends one history report for a playback session, keeping the session id in the syncer's
 * syncedSessions while it runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The history sync of a playback session (kind 1): keeps [seconds] watched of the video and uploads it. */
class SubtitleSyncJob(
    @JvmField val syncer: SubtitleSyncer, @JvmField val userId: Int, @JvmField val animeId: Int, @JvmField val videoId: Int,
    @JvmField val playbackId: String, @JvmField val historyToken: String, @JvmField val seconds: Int, completion: Any?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.syncedSessions.add(playbackId)
        try {
            // A SyncService goes through sendProgress, which drops invalid input, holds its lock
            // and updates its offline flag; other syncers save, then upload.
            if (syncer is SyncService) {
                syncer.sendProgress(userId, animeId, videoId, playbackId, historyToken, seconds)
            } else {
                syncer.saveRecord(userId, animeId, videoId, playbackId, historyToken, seconds)
                syncer.syncVideo(playbackId)
            }
        } finally {
            // Runs even when the save or upload throws, so the id is not left marked.
            syncer.syncedSessions.remove(playbackId)
        }
    }
}
