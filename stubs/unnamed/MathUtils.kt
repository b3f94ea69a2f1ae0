/*
 * Stand-in for a merged static helper class under the renamed name MathUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: the cache field of the material icon Icons.Filled.NotificationsNone, which its caller
 * builds on first use, and Float.roundToInt.
 */
package unnamed

object MathUtils {
    /** The cached Icons.Filled.NotificationsNone, null until first built. */
    @JvmField var notificationsNoneIcon: IconVector? = null

    /** Float.roundToInt(): half rounds up; NaN throws. */
    @JvmStatic fun roundToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}
