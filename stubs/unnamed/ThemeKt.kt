/* Stand-in for Compose's Box measure policy (maybeCachedBoxMeasurePolicy) and Alignment.Center under the renamed holders ThemeKt (d) and ThemeState (l). */
package unnamed

object ThemeKt {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)
}

object ThemeState {
    @JvmField val l = Placement("center")
}
