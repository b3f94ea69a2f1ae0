/* Stand-in for material3's LocalTypography under the renamed holder ThemeKeysLocal (TYPOGRAPHY, the one key StringsKey.LOCAL). */
package unnamed

object ThemeKeysLocal {
    @JvmField val TYPOGRAPHY: CompositionLocalKey = StringsKey.LOCAL
}
