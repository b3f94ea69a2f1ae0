package utils

/**
 * The app's small UI and logging helpers. Members are added as their callers come into the build.
 */
object ToastUtils {
    /**
     * Whether a Crashlytics breadcrumb named [key] (e.g. "DownloaderActivity#oncreate") is logged:
     * breadcrumbs are on for every screen.
     */
    @JvmStatic
    fun shouldLog(key: String): Boolean = key.isNotBlank()
}
