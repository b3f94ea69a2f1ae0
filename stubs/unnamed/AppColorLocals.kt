/* Stand-in for material3's LocalColorScheme under the renamed holder AppColorLocals (LocalAppColors): the one key n21.a. */
package unnamed

object AppColorLocals {
    @JvmField val LocalAppColors: CompositionLocalKey = n21.a
}
