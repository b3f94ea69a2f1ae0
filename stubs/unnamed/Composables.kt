/* Stand-in for Compose's Composer.Empty under the renamed holder Composables (EMPTY). */
package unnamed

object Composables {
    @JvmField val EMPTY: EmptySentinel = EmptySentinel
}
