package unnamed

/**
 * The pending_history_sessions table's DAO, under the type name AppDatabase.getPendingHistoryDao
 * gives it: watch-history sessions kept until the server takes them. Sessions are written through
 * the insert adapter (MultiTableInsertionAdapter 7, INSERT OR REPLACE, so a session with the same
 * playbackId is replaced), read through DownloadQueryTask 15 and DbOperation 12, and removed
 * through DbOperation 11 and DownloadQueryTask 14.
 */
class ApiService(database: q07) : DaoBase(database) {
    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(SESSIONS)

    suspend fun insert(entity: PendingHistoryEntity) {
        write { store.insert(it as w17, entity) }
    }

    /** Removes the sessions of every user but [userId]. */
    suspend fun trim(userId: Int) {
        write(DownloadQueryTask(userId, 14))
    }

    /** Up to 50 sessions of [userId], least recently updated first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(userId: Int): List<PendingHistoryEntity> = read(DownloadQueryTask(userId, 15)) as List<PendingHistoryEntity>

    /** The session with this playback id, or null. */
    suspend fun find(playbackId: String): PendingHistoryEntity? = read(DbOperation(playbackId, 12)) as PendingHistoryEntity?

    /** Removes the session with this playback id (the code calls this once a session is done with). */
    suspend fun update(playbackId: String) {
        write(DbOperation(playbackId, 11))
    }

    /** Removes every session. */
    suspend fun clearAll() {
        write { SqlRunner.execute(it as w17, "DELETE FROM pending_history_sessions") }
    }

    companion object {
        const val SESSIONS = 7
    }
}
