/* Stand-in for a material3 list row's default sizes under the renamed name RowDefaults. */
package unnamed

object RowDefaults {
    @JvmField val verticalPadding: Float = 8f
    @JvmField val rowHeight: Float = 1f
}
