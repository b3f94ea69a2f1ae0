/*
 * Stand-in for media3's public download API (media3 is an AAR, not served here), joined to the
 * download stand-in of unnamed/Media3Downloads.kt: a Download is its DownloadEntry, a
 * DownloadManager its DownloadTask (fetching into files on the executor given), the notification
 * helper its progress notification, and a DownloadService its DownloadServiceBase, whose manager
 * the service makes once, when it is created.
 */
package androidx.media3.exoplayer.offline

import android.app.Notification
import android.content.Context
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.Scheduler
import java.util.concurrent.Executor

typealias Download = unnamed.DownloadEntry

open class DownloadManager(
    context: Context, @JvmField val databaseProvider: Any?, @JvmField val cache: Any?, @JvmField val upstreamFactory: Any?, executor: Executor,
) : unnamed.DownloadTask(context, unnamed.DownloadIndex(null), executor) {
    interface Listener : unnamed.DownloadTask.Listener

    companion object {
        @JvmField val DEFAULT_REQUIREMENTS = Requirements(Requirements.NETWORK)
    }
}

class DownloadNotificationHelper(context: Context, @JvmField val channelId: String) {
    private val builder = unnamed.DownloadDatabase(context)

    fun buildProgressNotification(
        context: Context, smallIcon: Int, contentIntent: android.app.PendingIntent?, message: String?, downloads: List<Download>, notMetRequirements: Int,
    ): Notification = builder.buildProgressNotification(context, downloads, notMetRequirements)
}

abstract class DownloadService(
    foregroundNotificationId: Int, @JvmField val updateInterval: Long, @JvmField val channelId: String?, @JvmField val channelNameResourceId: Int,
    @JvmField val channelDescriptionResourceId: Int,
) : unnamed.DownloadServiceBase(foregroundNotificationId) {
    abstract fun getDownloadManager(): DownloadManager

    abstract fun getScheduler(): Scheduler?

    abstract fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification

    /** The manager this service class made (one per class, as media3 keeps it). */
    fun manager(): DownloadManager = managerHelpers.getOrPut(javaClass) { getDownloadManager() } as DownloadManager

    override fun onCreate() {
        super.onCreate()
        manager()
    }
}
