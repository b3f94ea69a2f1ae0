package unnamed

import android.content.Context

/**
 * What the download resolver hands each source-resolution request (ItemAnimator): the app context
 * and the download status cache (ModuleFactory 25 builds it from the two).
 */
class DownloadOptions(@JvmField val context: Context, @JvmField val cache: Cache)
