/* Stand-in for Compose's Box measure policy (maybeCachedBoxMeasurePolicy) and Alignment.Center under the renamed holders ThemeKt (d) and ThemeState (l). */
package unnamed

object ThemeKt {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)
}

/**
 * Alignment.Center (l), and the typography under the renamed name ThemeState: the bottom of the
 * type scale's chain (pm8, TypeScale, Strings), so the one ThemeKeysLocal.TYPOGRAPHY gives is one.
 */
open class ThemeState : TextStyles() {
    @JvmField val titleStyle: TextStyleSpec = titleLarge
    @JvmField val subtitleStyle: TextStyleSpec = titleMedium
    @JvmField val bodyStyle: TextStyleSpec = bodyLarge

    companion object {
        @JvmField val l = Placement("center")
    }
}
