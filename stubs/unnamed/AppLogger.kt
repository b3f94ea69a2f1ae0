/* Stand-in for Timber (not served) under its renamed name AppLogger: the lines the code logs go to the log. */
package unnamed

import android.util.Log

object AppLogger {
    /** The app config request failed; the stored config, if any, stays in use. */
    @JvmStatic
    fun logConfigFailure() {
        Log.w("AnimApp", "App config request failed.")
    }
}
