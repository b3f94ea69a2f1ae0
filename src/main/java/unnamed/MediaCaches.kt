package unnamed

import android.content.Context

/** The download context's media cache: made on first use, in the app's downloads directory. */
object MediaCaches {
    private var cache: MediaCache? = null

    @JvmStatic
    @Synchronized
    fun forContext(context: Context): MediaCache =
        cache ?: MediaCache(exo.DownloadUtil.getDownloadCache(context)).also { cache = it }
}
