/*
 * Stand-in for Timber's forest under the renamed holder Analytics: logger is the tree the ad code logs
 * through (AppLogger); a caught error is logged.
 */
package unnamed

object Analytics {
    @JvmField val logger: AppLogger = AppLogger

    /** Timber.e(throwable): a caught error, logged with its stack trace. */
    @JvmStatic
    fun logError(error: Throwable) = AppLogger.error(error)

    /** Timber.e with its message stripped: an error was caught and dropped. */
    @JvmStatic
    fun logCaughtError() = AppLogger.error()

    /** The same, after a download failed to start. */
    @JvmStatic
    fun logStartFailure() = AppLogger.error()
}
