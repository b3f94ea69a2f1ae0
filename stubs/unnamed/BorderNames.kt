/*
 * Stand-ins for the Compose drawing names UiLambda's case 3 calls (a draw scope, the layers of a
 * border, a layout scope with its direction, and the painter that draws a border style on a
 * layer); nothing is drawn here: the border is recorded on its layer.
 */
package unnamed

/** Something with a layout direction. */
interface LayoutDirectionProvider {
    fun getLayoutDirection(): Any?
}

/** A layout scope: its direction is left to right. */
open class LayoutScope : LayoutDirectionProvider {
    override fun getLayoutDirection(): Any? = "Ltr"
}

/** The scope a border is drawn in. */
open class BorderDrawScope

/** A layer a border style is drawn on: the styles drawn on it, with their sizes. */
class BorderLayer {
    @JvmField val drawn = ArrayList<Any?>()
}

object BorderPainter {
    @JvmStatic fun drawBorder(scope: BorderDrawScope, style: BorderStyle, layer: BorderLayer, direction: Any?, width: Int, height: Int, extra: Any?) {
        layer.drawn.add(listOf(style, width, height, extra))
    }
}
