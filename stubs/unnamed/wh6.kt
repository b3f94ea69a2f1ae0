/* Stand-in for foundation's PressInteraction.Press under the renamed name wh6: where the press is (a packed offset). */
package unnamed

class wh6(@JvmField val pressPosition: Long)
