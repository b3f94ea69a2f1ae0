/* Stand-in for the composer's empty-slot marker (Composer.Empty) under the renamed type name SlotMarker; EmptySentinel is it. */
package unnamed

interface SlotMarker
