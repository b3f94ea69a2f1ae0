package unnamed

/**
 * One watch-history session waiting to be uploaded (table pending_history_sessions, Room entity
 * database.model.PendingHistorySessionEntity), keyed by playbackId. The constructor takes the ids,
 * both times, the playback id and token, and the watched seconds last. The code also reads the
 * watched seconds as position and the creation time as createdAt.
 */
data class PendingHistoryEntity(
    @JvmField val userId: Int,
    @JvmField val animeId: Int,
    @JvmField val videoId: Int,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val updatedAtEpochMs: Long,
    @JvmField val playbackId: String,
    @JvmField val historyToken: String,
    @JvmField val watchedSeconds: Int,
) {
    val position: Int
        get() = watchedSeconds

    val createdAt: Long
        get() = createdAtEpochMs
}
