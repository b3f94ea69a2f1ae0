/*
 * Stand-in for Color's constants and Color.copy(alpha) under the renamed holder ColorValues (the
 * same as Colors, ThemeNames.kt). Colours are packed longs, see GraphicsColors.kt.
 */
package unnamed

object ColorValues {
    @JvmField val BLACK: Long = Colors.BLACK

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Colors.withAlpha(color, alpha)
}
