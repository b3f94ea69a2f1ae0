/* Stand-in for material3's LocalTypography under the renamed name TypeLocals. */
package unnamed

object TypeLocals {
    @JvmField val LOCAL: CompositionLocalKey = StringsKey.LOCAL
}
