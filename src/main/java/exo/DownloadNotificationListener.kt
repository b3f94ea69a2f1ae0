package exo

import android.app.NotificationManager
import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper

/** The older download service's listener: each change of a download brings its progress notification up to date. */
class DownloadNotificationListener(context: Context, private val helper: DownloadNotificationHelper) : DownloadManager.Listener {
    private val context = context.applicationContext

    override fun onDownloadChanged(manager: unnamed.DownloadTask, download: Download, finalException: Exception?) {
        val notification = helper.buildProgressNotification(context, android.R.drawable.stat_sys_download, null, null, manager.currentDownloads, 0)
        context.getSystemService(NotificationManager::class.java)?.notify(1, notification)
    }
}
