/*
 * Runs the media3 background download service and supplies what DownloadService asks for: a
 * DownloadManager, a job scheduler and the foreground progress notification. The manager takes its
 * database provider, cache and HTTP source factory from shared static holders. One
 * DownloadNotificationHelper stored in DownloadUtil serves both the manager's listener and the
 * foreground notification. Whichever of getDownloadManager or getForegroundNotification runs first
 * creates it.
 */
package com.calbetor.animapp.exodownload

import android.app.Notification
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.calbetor.animapp.App
import com.animofan.animofanapp.R
import exo.DataSourceUtil
import exo.DownloadNotificationListener
import exo.DownloadUtil
import java.util.concurrent.Executors

@OptIn(UnstableApi::class)
open class DemoDownloadService : DownloadService(1, 1000, "download_channel", R.string.exo_download_notification_channel_name, 0) {
    override fun getDownloadManager(): DownloadManager {
        val requirements = DownloadManager.DEFAULT_REQUIREMENTS
        if (DataSourceUtil.databaseProvider == null) {
            DataSourceUtil.databaseProvider = StandaloneDatabaseProvider(App.Companion.getInstance().getApplicationContext())
        }
        val databaseProvider = DataSourceUtil.databaseProvider!!
        val downloadCache = DownloadUtil.getDownloadCache(this)
        val createDataSourceFactory = DataSourceUtil.getHttpDataSourceFactory(this, null, null, 10)
        // Six threads are available, but setMaxParallelDownloads(3) lets at most three downloads
        // run at once.
        val newFixedThreadPool = Executors.newFixedThreadPool(6)
        val obj = DownloadManager(this, databaseProvider, downloadCache, createDataSourceFactory, newFixedThreadPool)
        obj.setMaxParallelDownloads(3)
        if (DownloadUtil.downloadNotificationHelper == null) {
            DownloadUtil.downloadNotificationHelper = DownloadNotificationHelper(this, "download_channel")
        }
        val downloadNotificationHelper = DownloadUtil.downloadNotificationHelper!!
        obj.addListener(DownloadNotificationListener(this, downloadNotificationHelper))
        return obj
    }

    override fun getScheduler(): Scheduler? {
        // PlatformScheduler uses JobScheduler with job id 1 to resume downloads once requirements
        // are met again; below API 21 nothing is scheduled.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, 1) else null
    }

    override fun getForegroundNotification(list: MutableList<Download>, notMetRequirements: Int): Notification {
        if (DownloadUtil.downloadNotificationHelper == null) {
            DownloadUtil.downloadNotificationHelper = DownloadNotificationHelper(this, "download_channel")
        }
        val downloadNotificationHelper = DownloadUtil.downloadNotificationHelper!!
        return downloadNotificationHelper.buildProgressNotification(this, R.drawable.ic_cloud_download_black_24dp, null, null, list, notMetRequirements)
    }
}
