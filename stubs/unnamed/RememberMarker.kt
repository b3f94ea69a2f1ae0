/* Stand-in for Compose's Composer.Empty under the renamed holder RememberMarker (EMPTY): the empty-slot marker. */
package unnamed

object RememberMarker {
    @JvmField val EMPTY: EmptySentinel = EmptySentinel
}
