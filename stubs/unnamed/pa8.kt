/*
 * Stand-in for Timber's Forest under the renamed holder pa8: pa8.a is the tree the code logs
 * through (np7, see WorkerKit.kt).
 */
package unnamed

object pa8 {
    @JvmField val a: np7 = np7
}
