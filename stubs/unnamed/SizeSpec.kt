/* Stand-in for Compose UI's IntSize under the renamed name SizeSpec. */
package unnamed

class SizeSpec(@JvmField val width: Int, @JvmField val height: Int)
