/*
 * Stand-in for Timber's forest under the renamed holder Analytics: logger is the tree the ad code logs
 * through (AppLogger); a caught error is logged.
 */
package unnamed

import android.util.Log

object Analytics {
    @JvmField val logger: AppLogger = AppLogger

    /** Timber.e(throwable): a caught error, logged with its stack trace. */
    @JvmStatic
    fun logError(error: Throwable) {
        Log.e(BoundaryAdapter.TAG, "Caught", error)
    }

    /** Timber.e with its message stripped: an error was caught and dropped. */
    @JvmStatic
    fun relayShutdown() {
        Log.e(BoundaryAdapter.TAG, "An operation failed.")
    }
}
