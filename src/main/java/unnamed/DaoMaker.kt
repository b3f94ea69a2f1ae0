package unnamed

import com.calbetor.animapp.database.AppDatabase_Impl

/**
 * The generated database's DAO makers: each lazy DAO field of AppDatabase_Impl holds one, and the
 * DAO is made on first use. The numbers are AppDatabase_Impl's: 0 anime, 1 video_download,
 * 2 pending history, 3 season, 4 the season cache (getVideoDao, ActionRunner), 5 the videos (getLatestVideoDao), 6 the one
 * getGenreDao returns, 7 the one getUpcomingDao returns, 8 timer, 9 leaderboard.
 */
class DaoMaker<T>(private val database: AppDatabase_Impl, private val which: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (which) {
            0 -> AnimeDao(database)
            1 -> VideoDownloadDao(database)
            2 -> ApiService(database)
            3 -> NavigationHost(database)
            4 -> ActionRunner(database)
            5 -> LatestVideoDao(database)
            6 -> GenreListDao(database)
            7 -> GenreDao(database)
            8 -> SelectionController(database)
            9 -> LeaderboardDao(database)
            else -> throw IllegalArgumentException("no DAO number $which")
        } as T
}
