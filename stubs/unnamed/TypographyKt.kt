/* Stand-in for material3's TypographyKt (LocalTypography) under its own name. */
package unnamed

object TypographyKt {
    @JvmField val LocalTypography: CompositionLocalKey = StringsKey.LOCAL
}
