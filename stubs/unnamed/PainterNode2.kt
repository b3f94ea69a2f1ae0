/* Stand-in for foundation's background node under the renamed name PainterNode2: its shape and the outline it draws. */
package unnamed

class PainterNode2(@JvmField val shape: OutlineShape) {
    @JvmField var pendingPainter: Any? = null
}

/** A Shape: it gives its outline for a size. */
fun interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any?
}
