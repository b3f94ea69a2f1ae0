/*
 * Collects a flow and keeps the syncer's local table in step with the user. A user id triggers a
 * sync; a missing or nonpositive id, or a user for which isUserEligible returns true, clears the
 * table. A Boolean flag either clears the table or syncs the current user.
 */
package unnamed

import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.UserModel
import kotlinx.coroutines.flow.FlowCollector

class UserSyncCollector(
    val syncer: SubtitleSyncer,
    val id: Int
) : FlowCollector<Any?> {

    suspend fun handleUserId(userId: Int?): Any? {
        val inFlightIds = syncer.inFlightIds
        val database: AppDatabase = syncer.database
        // Both clear paths empty inFlightIds together with the table, so the two stay in step.
        if (userId == null || userId <= 0) {
            database.syncDao().clearAll()
            inFlightIds.clear()
            return Unit
        }
        // A true result clears the data, just as having no user does, and no sync is run.
        if (syncer.session.isUserEligible()) {
            database.syncDao().clearAll()
            inFlightIds.clear()
            return Unit
        }
        val dao = database.syncDao()
        val db = dao.db
        // Writes the user's rows in a write transaction before syncing
        hh1.S(SqlTask(userId, 14), db, false, true)
        return syncer.syncPages(userId)
    }

    suspend fun handleReset(reset: Boolean): Any? {
        if (!reset) {
            // Only a stored user with a positive id is synced; otherwise nothing happens.
            val model: UserModel? = syncer.session.userStore.currentUser()
            if (model != null) {
                val userId = model.userId
                if (userId > 0) {
                    return syncer.syncPages(userId)
                }
            }
            return Unit
        }
        syncer.database.syncDao().clearAll()
        syncer.inFlightIds.clear()
        return Unit
    }

    // id 0 collects a Boolean flag, any other id collects a user id
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> handleReset(value as Boolean)
            else -> handleUserId(value as Int?)
        }
    }
}
