/* Stand-in for material3's LocalColorScheme under the renamed name ThemeLocals.colors. */
package unnamed

object ThemeLocals {
    @JvmField val colors: CompositionLocalKey = n21.a
}
