/* Stand-in for material3's ColorSchemeKt (LocalColorScheme) under its own name. */
package unnamed

object ColorSchemeKt {
    @JvmField val LocalColorScheme: CompositionLocalKey = n21.a
}
