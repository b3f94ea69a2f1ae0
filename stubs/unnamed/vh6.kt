/* Stand-in for foundation's PressInteraction.Cancel under the renamed name vh6: the press it cancels. */
package unnamed

class vh6(@JvmField val press: wh6)
