package com.calbetor.animapp.database

import android.content.Context
import unnamed.ActionRunner
import unnamed.AnimeDao
import unnamed.ApiService
import unnamed.DownloadRepository
import unnamed.VideoDownloadDao
import unnamed.GenreDao
import unnamed.GenreListDao
import unnamed.LatestVideoDao
import unnamed.LeaderboardDao
import unnamed.NavigationHost
import unnamed.SelectionController
import unnamed.q07

/**
 * Each getter below is overridden in AppDatabase_Impl. Getter names differ from the returned
 * types; for example, getSeasonDao returns NavigationHost.
 */
abstract class AppDatabase : q07() {
    abstract fun getAnimeDao(): AnimeDao
    abstract fun getSeasonDao(): NavigationHost
    abstract fun getVideoDao(): ActionRunner
    abstract fun getLatestVideoDao(): LatestVideoDao
    abstract fun getGenreDao(): GenreListDao
    abstract fun getUpcomingDao(): GenreDao
    abstract fun getTimerDao(): SelectionController
    abstract fun getLeaderboardDao(): LeaderboardDao
    abstract fun getVideoDownloadDao(): DownloadRepository

    /** getVideoDownloadDao under its renamed name t (the settings' watch on video_download). */
    fun t(): VideoDownloadDao = getVideoDownloadDao() as VideoDownloadDao
    abstract fun getPendingHistoryDao(): ApiService

    companion object {
        /** The database file under the app's database directory. */
        const val NAME = "animetube"

        @Volatile private var instance: AppDatabase? = null

        /** The app's one database, opened on first use. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) { instance ?: create(context.applicationContext, NAME).also { instance = it } }

        /** Opens a database of this schema named [name] (null: in memory), creating or checking its tables. */
        @JvmStatic
        fun create(context: Context, name: String?): AppDatabase = AppDatabase_Impl().apply { openDatabase(context, name) }
    }
}
