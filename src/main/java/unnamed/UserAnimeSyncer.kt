/*
 * Pulls the signed-in user's anime list from the API and mirrors it into the local database. The
 * syncing flag makes overlapping calls return at once. The paths below clear it again, including a
 * save that throws.
 */
package unnamed

import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.network.response.isSuccess

class UserAnimeSyncer(val api: ApiProvider, val session: UserStore, val database: AppDatabase) {
    var syncing = false

    suspend fun syncUserList(): Any? {
        if (syncing) return Unit
        syncing = true

        val user: UserModel = session.getUser() ?: run {
            syncing = false
            return Unit
        }

        val response = runCatching { api.get().fetchAnimeList() }.getOrNull()
        // Network errors become a null response. A 503 or an unsuccessful response skips the save,
        // so local data stays unchanged.
        if ((response == null || response.errorCode != 503) && response != null && response.isSuccess()) {
            val data = response.data as List<*>?
            val list = data ?: emptyList<Any>()
            try {
                saveAnimeList(user.userId, list)
            } catch (e: Throwable) {
                syncing = false
                throw e
            }
        }

        syncing = false
        return Unit
    }

    suspend fun saveAnimeList(userId: Int, entities: List<*>): Any? {
        val animeIds = entities.map { (it as AnimeModel).animeId }

        if (entities.isNotEmpty()) {
            val dao = database.animeDao()
            val rows = entities.map { EntityMapper.toEntity(it as AnimeModel) }
            DatabaseCalls.perform(InsertTask(1, dao, rows), dao.database, false, true)
        }
        // Runs even when the list is empty, with no ids, after any insert above.
        return database.animeDao().syncUserAnime(userId, animeIds)
    }
}
