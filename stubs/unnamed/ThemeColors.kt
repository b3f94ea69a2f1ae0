/*
 * Stand-in for material3's ColorScheme under the renamed name ThemeColors, with its local
 * ThemeColorsLocal (KEY, the one key n21.a): in the chain of the colour scheme's names (l21,
 * SettingsState, ColorPalette, ThemeColors, AppColors), so the scheme the local gives is each.
 */
package unnamed

open class ThemeColors : ColorPalette() {
    /** Text that says less than the rest (onSurfaceVariant). */
    @JvmField var muted: Long = s
}

object ThemeColorsLocal {
    @JvmField val KEY: CompositionLocalKey = n21.a
}
