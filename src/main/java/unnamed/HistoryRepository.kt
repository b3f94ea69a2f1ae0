/*
 * Serves the leaderboard cache-first: rows from the database's leaderboard DAO are mapped to
 * LeaderBoardModel and returned if any exist, and only an empty table leads to a network fetch
 * through ApiProvider. A successful response replaces the stored rows and is returned. Once rows
 * exist, this method returns them without calling the network again.
 */
package unnamed

import com.calbetor.animapp.database.AppDatabase
import unnamed.LeaderboardEntity
import com.calbetor.animapp.model.LeaderBoardModel
import com.calbetor.animapp.network.ApiProvider
import com.calbetor.animapp.network.response.isSuccess

class HistoryRepository(
  private val api: ApiProvider,
  private val database: AppDatabase,
) {
  suspend fun fetchLeaderBoard(page: Int): List<LeaderBoardModel> {
    val leaderboardDao = database.getLeaderboardDao()
    val cachedLeaderBoard =
        leaderboardDao.getLeaderboard().map { entity ->
          LeaderBoardModel(
              userId = entity.userId,
              name = entity.name,
              image = entity.image,
              coverImage = entity.coverImage,
              userType = entity.userType,
              totalMinutes = entity.totalMinutes,
              totalVideos = entity.totalVideos,
              userTimestamp = entity.userTimestamp,
          )
        }
    if (cachedLeaderBoard.isNotEmpty()) return cachedLeaderBoard

    // runCatching turns any exception thrown by the call into a null response, which then takes
    // the empty-list path below.
    val response = runCatching { api.animeApiService().fetchLeaderboard() }.getOrNull()
    if (!response.isSuccess()) {
      // A missing response or error code 499 yields an empty leaderboard
      if (response != null && response.errorCode != 499) error("some wrong ")
      return emptyList()
    }
    val models = response.leaderBoardModels

    // Clearing before inserting leaves the table holding exactly the latest fetched list, not a
    // mix with older rows.
    leaderboardDao.deleteAll()
    leaderboardDao.insertAll(
        models.map { model ->
          LeaderboardEntity(
              userId = model.userId,
              name = model.name,
              image = model.image,
              coverImage = model.coverImage,
              userType = model.userType,
              totalMinutes = model.totalMinutes,
              totalVideos = model.totalVideos,
              userTimestamp = model.userTimestamp,
          )
        }
    )
    return models
  }
}
