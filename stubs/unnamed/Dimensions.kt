/*
 * Stand-in for a renamed static helper class under the name Dimensions: compose's Dp equality
 * (Dp.equals on the unboxed values, Float.compare's sense: NaN equals NaN, 0 and -0 differ).
 */
package unnamed

object Dimensions {
    @JvmStatic fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
