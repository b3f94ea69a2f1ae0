/*
 * Stand-in for foundation's Box measure policy (maybeCachedBoxMeasurePolicy) under the renamed
 * holder Boxes, as bj0.d.
 */
package unnamed

object Boxes {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = bj0.d(alignment, propagateMinConstraints)
}
