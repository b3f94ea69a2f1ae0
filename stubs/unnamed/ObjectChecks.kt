/*
 * Stand-in for a merged static helper class under the renamed name ObjectChecks (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the
 * build. So far: Intrinsics.areEqual, under the names objectsEqualNullSafe and areEqual; Intrinsics.compare.
 */
package unnamed

object ObjectChecks {
    @JvmStatic fun objectsEqualNullSafe(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Intrinsics.compare: -1, 0 or 1 as [first] is less than, equal to or greater than [second]. */
    @JvmStatic fun compareInts(first: Int, second: Int): Int = first.compareTo(second)
}
