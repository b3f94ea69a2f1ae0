/*
 * Carries a brush and a width into a BorderNode: e() builds a new node holding both, and g()
 * writes them onto an existing node. Equality compares the brush by reference and the width by
 * value.
 */
package unnamed

class BorderElement(
    private val brush: l62,
    private val width: Float
) : be5<BorderNode>() {
    override fun e(): BorderNode {
        return BorderNode().apply {
            this.brush = this@BorderElement.brush
            this.width = this@BorderElement.width
        }
    }

    override fun g(node: BorderNode) {
        node.brush = brush
        node.width = width
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderElement) return false

        return brush === other.brush &&
                width == other.width
    }
}
