package exo

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import java.io.File

/** The older download service's cache (its folder of downloads) and its notification helper, made once. */
object DownloadUtil {
    @JvmField var downloadNotificationHelper: DownloadNotificationHelper? = null

    @JvmStatic fun getDownloadCache(context: Context): File = File(context.applicationContext.filesDir, "downloads")
}
