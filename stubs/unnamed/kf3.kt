/*
 * Stand-in for a merged static helper class under the renamed name kf3 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * kotlin-stdlib's toList (M).
 */
package unnamed

object kf3 {
    /** Icons.Filled.Cancel. */
    @JvmStatic fun y(): IconVector = IconVector.named("Filled.Cancel")

    @JvmStatic
    fun <T> M(items: Iterable<T>): List<T> = items.toList()
}
