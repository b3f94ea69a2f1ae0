/* Stand-in for foundation's Arrangement (Center, Start) under its own name. */
package unnamed

object Arrangement {
    @JvmField val center = Placement("center")
    @JvmField val start = Placement("start")

    /** The default key a registry entry is made under (DispatchLambda2 7). */
    @JvmField val DEFAULT: Arrangement = this
}
