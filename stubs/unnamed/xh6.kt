/* Stand-in for foundation's PressInteraction.Release under the renamed name xh6: the press it ends. */
package unnamed

class xh6(@JvmField val press: wh6)
