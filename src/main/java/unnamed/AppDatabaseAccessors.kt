package unnamed

import com.calbetor.animapp.database.AppDatabase

/*
 * The other forms the code reaches AppDatabase's DAOs by (animeDao() and the animeDao property for
 * getAnimeDao(), seasonDao(), downloadDao(), dao() and countDao() for getVideoDownloadDao(),
 * syncDao() for getPendingHistoryDao(), latestVideoDao(), upcomingDao): each hands back the getter's DAO.
 */

fun AppDatabase.animeDao(): AnimeDao = getAnimeDao()

val AppDatabase.animeDao: AnimeDao
    get() = getAnimeDao()

fun AppDatabase.seasonDao(): NavigationHost = getSeasonDao()

fun AppDatabase.downloadDao(): DownloadRepository = getVideoDownloadDao()

fun AppDatabase.dao(): DownloadRepository = getVideoDownloadDao()

fun AppDatabase.countDao(): DownloadRepository = getVideoDownloadDao()

fun AppDatabase.syncDao(): ApiService = getPendingHistoryDao()

fun AppDatabase.latestVideoDao(): LatestVideoDao = getLatestVideoDao()

val AppDatabase.upcomingDao: GenreDao
    get() = getUpcomingDao()

/** The episodes of the videos table as the older screens read them. */
fun AppDatabase.episodeDao(): EpisodeDao = EpisodeDao(this)
