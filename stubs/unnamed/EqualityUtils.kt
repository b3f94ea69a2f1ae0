/*
 * Stand-in for a renamed static helper class under the name EqualityUtils: Kotlin's
 * Intrinsics.areEqual (null-safe equals), as t54.h is under another name.
 */
package unnamed

object EqualityUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = t54.h(first, second)
}
