/* Stand-in for Timber's forest under the renamed name AppLog: the same logger as AppLogger. */
package unnamed

object AppLog {
    /** Timber.Forest as a Tree. */
    @JvmField val tree: BoundaryAdapter = AppLogger.logger
    @JvmField val logger: AppLogger = AppLogger

    /** Timber.e(throwable). */
    @JvmStatic fun error(error: Throwable) = AppLogger.error(error)

    /** Timber.d(message). */
    @JvmStatic fun debug(message: String) = AppLogger.debug(message)
}
