/*
 * Keeps a local queue of playback-history entries through the pending-history DAO and uploads them
 * to the backend one at a time. saveRecord merges a new report into any stored entry for the same
 * playbackId, syncPages trims the queue and walks it, and syncVideo, under a shared Mutex, checks
 * each entry against the current user and the server reply before calling dao.update. Two
 * coroutines started at construction pass user-id and premium changes to UserSyncCollector
 * instances.
 */
package unnamed

import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.network.response.BaseResponse
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class SubtitleSyncer(
    val database: AppDatabase,
    val api: ApiProvider,
    val session: UserSession,
    @JvmField val scope: CoroutineScope
) {
    /**
     * matches() must cover the whole string, so only 8 to 120 characters of ASCII letters, digits,
     * underscore or hyphen pass.
     */
    val idPattern = "^[A-Za-z0-9_-]{8,120}$".toRegex()
    val inFlightIds = ConcurrentHashMap.newKeySet<String>()
    val mutex = Mutex()

    init {
        // Both flows are collected on the IO dispatcher for as long as the given scope lives, and
        // distinctUntilChanged hands a collector a user id or premium flag only when it differs
        // from the previous one.
        scope.launch(Dispatchers.IO) {
            session.userStore.observeUser().map { it?.userId }.distinctUntilChanged().collect(UserSyncCollector(this@SubtitleSyncer, 1))
        }
        scope.launch(Dispatchers.IO) {
            session.premiumFlow().distinctUntilChanged().collect(UserSyncCollector(this@SubtitleSyncer, 0))
        }
    }

    suspend fun syncPages(limit: Int) {
        val dao = database.getPendingHistoryDao()
        // trim runs before getAll with the same limit, and the entries are then synced in order,
        // each syncVideo call waiting for the mutex in turn.
        dao.trim(limit)
        dao.getAll(limit).forEach {
            syncVideo(it.playbackId)
        }
    }

    suspend fun saveRecord(
        userId: Int,
        animeId: Int,
        videoId: Int,
        playbackId: String,
        historyToken: String,
        position: Int
    ) {
        val dao = database.getPendingHistoryDao()
        val currentTime = System.currentTimeMillis()

        val existing = dao.find(playbackId)
        // An entry stored for another user is dropped before the new one is written
        if (existing != null && existing.userId != userId) {
            dao.update(playbackId)
        }
        val existingForActor = existing?.takeIf { it.userId == userId }

        // The stored position never goes down: a stored 120 and a new 90 gives 120, while a new
        // 150 gives 150.
        val resolvedMaxPosition = max(position, existingForActor?.position ?: 0)
        // A blank new token falls back to the stored one; if both are blank the method returns
        // without inserting, after any entry for another user has already gone to dao.update.
        val resolvedHistoryToken = historyToken.ifBlank { existingForActor?.historyToken.orEmpty() }.takeIf { it.isNotBlank() } ?: return

        dao.insert(
            PendingHistoryEntity(
                userId,
                animeId,
                videoId,
                existingForActor?.createdAt ?: currentTime,
                currentTime,
                playbackId,
                resolvedHistoryToken,
                resolvedMaxPosition
            )
        )
    }

    fun isValidInput(
        playbackId: String,
        historyToken: String,
        userId: Int,
        animeId: Int,
        videoId: Int,
        position: Int
    ): Boolean {
        // Every id and the position must be strictly positive, and a whitespace-only token fails
        // isNotBlank.
        return userId > 0 &&
            animeId > 0 &&
            videoId > 0 &&
            idPattern.matches(playbackId) &&
            historyToken.isNotBlank() &&
            position > 0
    }

    // Uploads one pending entry; it is removed once it no longer applies, is accepted, or is rejected as invalid
    suspend fun syncVideo(playbackId: String) {
        // Holding the mutex means two calls for the same playbackId cannot both read and post the
        // entry.
        mutex.withLock {
            val dao = database.getPendingHistoryDao()
            val entity = dao.find(playbackId) ?: return
            val currentUserId = session.userStore.getUser()?.getUserId()
            // A signed-out session or a different user id sends the entry to dao.update with no
            // upload.
            if (currentUserId == null || currentUserId != entity.userId) {
                dao.update(playbackId)
                return
            }
            if (isUserEligible()) {
                dao.update(playbackId)
                return
            }
            // Positions 0 to 9 are never uploaded; 10 is the smallest that reaches the network
            // call.
            if (entity.position < 10) {
                dao.update(playbackId)
                return
            }

            // runCatching turns a thrown network error into a failed Result, so it is logged
            // instead of propagating out of syncVideo.
            val result = runCatching {
                api.getService().postBaseIdStrings(entity.videoId, entity.position, entity.playbackId, entity.historyToken)
            }
            if (result.exceptionOrNull() != null) {
                AppLogger.tree.error()
            }
            val response = result.getOrNull()
            // Only a success reply or a history error calls dao.update; any other reply or an
            // exception leaves the entry as stored for a later syncPages pass.
            if (response != null && response.getSuccess()) {
                dao.update(playbackId)
            } else if (response != null && isHistoryError(response)) {
                AppLogger.tree.warn()
                dao.update(playbackId)
            }
        }
    }

    /** The sessions synced so far (the player starts no second sync of one). */
    @JvmField val syncedSessions: MutableSet<String> = inFlightIds

    /** Whether syncs wait (the tracker could not reach the backend). */
    open fun isDisabled(): Boolean = false

    /** Whether a sync of these values may run: they are a valid report (see isValidInput). */
    fun shouldSync(playbackId: String, historyToken: String, userId: Int, animeId: Int, videoId: Int, position: Int): Boolean =
        isValidInput(playbackId, historyToken, userId, animeId, videoId, position)

    fun isUserEligible(): Boolean {
        val model: UserModel? = session.userStore.getUser()
        // Premium counts only for a stored user with a positive id in a logged-in session;
        // otherwise the result is false.
        if (model != null && model.getUserId() > 0 && session.isLoggedIn()) {
            return session.isPremium()
        }
        return false
    }

    companion object {
        @JvmStatic
        fun isHistoryError(response: BaseResponse): Boolean {
            // A null message becomes empty and matches nothing, and lowercasing makes the match
            // case-insensitive, so "Invalid History_Token" counts.
            val message = response.getMsg()?.lowercase().orEmpty()
            return message.contains("invalid history_token") ||
                message.contains("history_token expired") ||
                message.contains("history_token video mismatch") ||
                message.contains("history_token user mismatch") ||
                message.contains("history_token actor mismatch") ||
                message.contains("invalid video_id") ||
                message.contains("invalid playback_id")
        }
    }
}
