/* Stand-in for Compose's Alignment (Center, CenterVertically) under its own name. */
package unnamed

object Alignment {
    @JvmField val center = Placement("center")
    @JvmField val centerVertically = Placement("centerVertically")
}
