/* Stand-in for Compose's FontFamily/FontStyle values under the renamed name FontStyles: the heading's. */
package unnamed

object FontStyles {
    @JvmField val heading = StyleValue("heading")
}
