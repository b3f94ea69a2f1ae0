/*
 * Concrete AppDatabase that keeps one j18 holder per DAO, each built around a DaoMaker on this
 * database with its own number, and answers every DAO getter with that holder's value. The other
 * overrides describe the schema: e passes the ten table names to f64, f returns an
 * AppDatabaseOpenDelegate over this instance, and l maps the DAO classes. d and k return empty
 * collections.
 */
package com.calbetor.animapp.database

import kotlin.reflect.KClass
import unnamed.ActionRunner
import unnamed.AnimeDao
import unnamed.ApiService
import unnamed.AppDatabaseOpenDelegate
import unnamed.AuxiliaryDao
import unnamed.DownloadRepository
import unnamed.GenreDao
import unnamed.GenreListDao
import unnamed.LatestVideoDao
import unnamed.LeaderboardDao
import unnamed.NavigationHost
import unnamed.SelectionController
import unnamed.f64
import unnamed.j18
import unnamed.kk2
import unnamed.ConstantFunction
import unnamed.DaoMaker

class AppDatabase_Impl : AppDatabase() {
    /**
     * The DaoMaker numbers run 0 to 9, and no two fields share one. videoDownloadDao takes 1 and
     * pendingHistoryDao takes 2, so the numbers do not follow field order.
     */
    private val animeDao: j18<AnimeDao> =
        j18(
            DaoMaker(
                this,
                0,
            ),
        )

    private val seasonDao: j18<NavigationHost> =
        j18(
            DaoMaker(
                this,
                3,
            ),
        )

    private val videoDao: j18<ActionRunner> =
        j18(
            DaoMaker(
                this,
                4,
            ),
        )

    private val latestVideoDao: j18<LatestVideoDao> =
        j18(
            DaoMaker(
                this,
                5,
            ),
        )

    private val genreDao: j18<GenreListDao> =
        j18(
            DaoMaker(
                this,
                6,
            ),
        )

    private val upcomingDao: j18<GenreDao> =
        j18(
            DaoMaker(
                this,
                7,
            ),
        )

    private val timerDao: j18<SelectionController> =
        j18(
            DaoMaker(
                this,
                8,
            ),
        )

    private val leaderboardDao: j18<LeaderboardDao> =
        j18(
            DaoMaker(
                this,
                9,
            ),
        )

    private val videoDownloadDao: j18<DownloadRepository> =
        j18(
            DaoMaker(
                this,
                1,
            ),
        )

    private val pendingHistoryDao: j18<ApiService> =
        j18(
            DaoMaker(
                this,
                2,
            ),
        )

    /**
     * Both maps reach f64 empty. The ten table names are listed in the same order as the ten DAO
     * fields, one name per field.
     */
    override fun e(): f64 {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return f64(
            this,
            shadowTablesMap,
            viewTables,
            "anime",
            "season",
            "videos",
            "latest_videos",
            "genre",
            "upcoming",
            "timer",
            "leaderboard",
            "video_download",
            "pending_history_sessions",
        )
    }

    /**
     * Each call builds a new AppDatabaseOpenDelegate bound to this database instance.
     */
    override fun f(): kk2 = AppDatabaseOpenDelegate(this)

    /**
     * The incoming map is ignored, and every call returns a new empty list.
     */
    override fun d(map: LinkedHashMap<KClass<*>, List<KClass<*>>>): List<Any> = mutableListOf<Any>()

    /**
     * Every call returns a new empty set.
     */
    override fun k(): Set<KClass<*>> = mutableSetOf<KClass<out Any>>()

    /**
     * LinkedHashMap keeps insertion order, so whoever iterates the result sees these ten classes
     * in the order put below. Each class maps to an empty list.
     */
    override fun l(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map =
            LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(key = AnimeDao::class, value = emptyList<KClass<*>>())
        map.put(key = NavigationHost::class, value = emptyList<KClass<*>>())
        map.put(key = LatestVideoDao::class, value = emptyList<KClass<*>>())
        map.put(key = GenreListDao::class, value = emptyList<KClass<*>>())
        map.put(key = GenreDao::class, value = emptyList<KClass<*>>())
        map.put(key = SelectionController::class, value = emptyList<KClass<*>>())
        map.put(key = AuxiliaryDao::class, value = emptyList<KClass<*>>())
        map.put(key = LeaderboardDao::class, value = emptyList<KClass<*>>())
        map.put(key = DownloadRepository::class, value = emptyList<KClass<*>>())
        map.put(key = ApiService::class, value = emptyList<KClass<*>>())
        return map
    }

    /**
     * Each getter reads the value of the holder created with this instance. AppDatabase.t casts
     * getVideoDownloadDao's result to VideoDownloadDao.
     */
    override fun getAnimeDao(): AnimeDao = animeDao.value
    override fun getVideoDownloadDao(): DownloadRepository = videoDownloadDao.value
    override fun getGenreDao(): GenreListDao = genreDao.value
    override fun getUpcomingDao(): GenreDao = upcomingDao.value
    override fun getLeaderboardDao(): LeaderboardDao = leaderboardDao.value
    override fun getVideoDao(): ActionRunner = videoDao.value
    override fun getPendingHistoryDao(): ApiService = pendingHistoryDao.value
    override fun getSeasonDao(): NavigationHost = seasonDao.value
    override fun getLatestVideoDao(): LatestVideoDao = latestVideoDao.value
    override fun getTimerDao(): SelectionController = timerDao.value

    /**
     * Kotlin runs property initializers and init blocks in source order, so every DAO field above
     * exists before ConstantFunction(this) is built. The j18 result is not stored.
     */
    init {
        j18(ConstantFunction(this))
    }
}
