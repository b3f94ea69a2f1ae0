package unnamed

import kotlinx.coroutines.sync.withLock

import com.calbetor.animapp.database.AppDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The watch-history tracker under the name the player and Koin use (ModuleFactory 3 builds a
 * SyncService): SubtitleSyncer, with what the player asks of it. A report is kept as a pending
 * session (saveRecord) and then uploaded (syncVideo); while uploads don't get through the tracker
 * counts as offline, and the player only queues the session, which [flushQueue] uploads later.
 */
class SyncService(
    database: AppDatabase,
    api: ApiProvider,
    session: UserSession,
    scope: CoroutineScope,
) : SubtitleSyncer(database, api, session, scope) {
    /** The playback sessions the player has reported (inFlightIds, under the player's names). */
    val sentSessions: MutableSet<String> get() = inFlightIds

    /** Sessions reported while offline, to upload when the backend is reached again. */
    val queuedSessions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @Volatile private var offline = false

    /** The last upload did not get through: its session is still pending. */
    fun isOffline(): Boolean = offline

    override fun isDisabled(): Boolean = offline

    fun queueSession(playbackId: String) {
        queuedSessions.add(playbackId)
    }

    /**
     * Keeps [seconds] watched of [videoId] for the playback session [playbackId] and uploads it.
     * A report that is no valid input (ids, session, token, seconds: see isValidInput) is
     * dropped; one that does not get through stays pending and marks the tracker offline.
     */
    suspend fun sendProgress(userId: Int, animeId: Int, videoId: Int, playbackId: String, historyToken: String, seconds: Int) {
        if (!isValidInput(playbackId, historyToken, userId, animeId, videoId, seconds)) return
        // One report at a time: a sync that read a session must not drop a newer report of it.
        reporting.withLock {
            saveRecord(userId, animeId, videoId, playbackId, historyToken, seconds)
            syncVideo(playbackId)
            offline = database.getPendingHistoryDao().find(playbackId) != null
        }
    }

    private val reporting = kotlinx.coroutines.sync.Mutex()

    /**
     * Uploads the signed-in user's pending sessions, those queued while offline among them; the
     * tracker is back online once none is left pending.
     */
    suspend fun flushQueue() {
        val userId = session.userStore.getUser()?.getUserId() ?: return
        val dao = database.getPendingHistoryDao()
        val pending = dao.getAll(userId).map { it.playbackId } + queuedSessions
        for (playbackId in pending.distinct()) {
            syncVideo(playbackId)
            if (dao.find(playbackId) == null) queuedSessions.remove(playbackId)
        }
        offline = dao.getAll(userId).isNotEmpty()
    }
}
