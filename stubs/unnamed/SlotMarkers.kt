/* Stand-in for Composer.Companion.Empty under the renamed name SlotMarkers.EMPTY. */
package unnamed

object SlotMarkers {
    @JvmField val EMPTY: SlotMarker = EmptySentinel
}
