/* Stand-in for foundation's ScrollableState wrapper under the renamed name xk. */
package unnamed

class xk(@JvmField val source: h57)
