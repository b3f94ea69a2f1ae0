/*
 * Stand-in for Timber's forest under the renamed holder Analytics: logger is the tree the ad code logs
 * through (AppLogger).
 */
package unnamed

object Analytics {
    @JvmField val logger: AppLogger = AppLogger
}
