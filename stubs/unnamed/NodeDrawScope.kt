/* Stand-in for Compose UI's LayoutNodeDrawScope under the renamed name NodeDrawScope: its size and layout direction. */
package unnamed

class NodeDrawScope(@JvmField val canvasDrawScope: CanvasDrawScope) {
    fun getLayoutDirection(): Any? = "Ltr"
}

/** CanvasDrawScope: the size drawn into. */
class CanvasDrawScope(private val size: Long) {
    fun getSize(): Long = size
}
