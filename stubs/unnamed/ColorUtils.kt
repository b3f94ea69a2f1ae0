/*
 * Stand-in for a merged static helper class under the renamed name ColorUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: material3's LocalColorScheme, under the names LOCAL, LOCAL_SETTINGS and localColors (each
 * the one key n21.a, whose value is a SettingsState).
 */
package unnamed

object ColorUtils {
    @JvmField val LOCAL: CompositionLocalKey = n21.a
    @JvmField val LOCAL_SETTINGS: CompositionLocalKey = n21.a
    @JvmField val a: CompositionLocalKey = n21.a

    /** Color.copy(alpha). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Colors.withAlpha(color, alpha)

    /** Color.Black. */
    @JvmField val black: Long = Colors.BLACK

    /** LocalColorScheme, as the startup screens read it. */
    @JvmField val localColors: CompositionLocalKey = n21.a
}
