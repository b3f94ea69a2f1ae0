/*
 * Stand-in for a merged static helper class under the renamed name ObjectChecks (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the
 * build. So far: Intrinsics.areEqual, under the names objectsEqualNullSafe and areEqual.
 */
package unnamed

object ObjectChecks {
    @JvmStatic fun objectsEqualNullSafe(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
