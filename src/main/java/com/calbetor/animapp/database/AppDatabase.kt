package com.calbetor.animapp.database

import unnamed.ActionRunner
import unnamed.AnimeDao
import unnamed.ApiService
import unnamed.DownloadRepository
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
    abstract fun getPendingHistoryDao(): ApiService
}
