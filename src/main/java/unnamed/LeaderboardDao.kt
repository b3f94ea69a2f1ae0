/*
 * Caches leaderboard rows so the screen can show them before the server answers. Reading looks up
 * each column's index by name once, then walks the rows into LeaderboardEntity objects. Clearing
 * and inserting are separate writes, so replacing the cache takes deleteAll followed by insertAll.
 */
package unnamed

/**
 * The leaderboard table's DAO (AppDatabase.getLeaderboardDao), the cache the leaderboard screen
 * reads before asking the server. Rows are written through the leaderboard insert adapter
 * (MultiTableInsertionAdapter 5, INSERT OR REPLACE).
 */
class LeaderboardDao(database: q07) : DaoBase(database) {
    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(LEADERBOARD)

    /** The cached users, most minutes watched first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLeaderboard(): List<LeaderboardEntity> =
        read { connection ->
            (connection as w17).prepare("SELECT * FROM leaderboard ORDER BY totalMinutes DESC").use { statement ->
                val userId = k51.x(statement, "userId")
                val name = k51.x(statement, "name")
                val image = k51.x(statement, "image")
                val cover = k51.x(statement, "coverImage")
                val type = k51.x(statement, "userType")
                val minutes = k51.x(statement, "totalMinutes")
                val videos = k51.x(statement, "totalVideos")
                val timestamp = k51.x(statement, "userTimestamp")
                // A SQL NULL gives null here rather than being passed to getString.
                fun text(column: Int) = if (statement.isNull(column)) null else statement.getString(column)
                val rows = ArrayList<LeaderboardEntity>()
                while (statement.moveToNext()) {
                    // Only minutes and videos keep NULL as null; userType is read as a long and
                    // narrowed to Int.
                    rows.add(
                        LeaderboardEntity(
                            statement.getLong(userId), text(name), text(image), text(cover), statement.getLong(type).toInt(),
                            if (statement.isNull(minutes)) null else statement.getDouble(minutes),
                            if (statement.isNull(videos)) null else statement.getLong(videos).toInt(),
                            text(timestamp),
                        ),
                    )
                }
                // An empty table gives an empty list.
                rows
            }
        } as List<LeaderboardEntity>

    suspend fun deleteAll() {
        write { SqlRunner.execute(it as w17, "DELETE FROM leaderboard") }
    }

    suspend fun insertAll(entities: List<LeaderboardEntity>) {
        // With INSERT OR REPLACE, an entity whose key is already stored replaces that row.
        write { store.insert(it as w17, entities) }
    }

    companion object {
        const val LEADERBOARD = 5
    }
}
