/* Stand-in for Timber's forest under the renamed holder LoggerHolder: logger is the tree the push service logs through (AppLogger). */
package unnamed

object LoggerHolder {
    @JvmField val logger: AppLogger = AppLogger
}
