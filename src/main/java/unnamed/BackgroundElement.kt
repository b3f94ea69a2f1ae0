/*
 * Describes a background drawn on a shape by building a PainterNode2 from color, brush, alpha and
 * shape. When the element changes, it copies those same values onto the existing node instead.
 * Shape invalidation runs only when the shape actually differs, while draw invalidation runs on
 * every update.
 */
package unnamed

internal class BackgroundElement(
    @JvmField val color: Long = ColorValues.UNSPECIFIED,
    @JvmField val brush: Brushes? = null,
    @JvmField val shape: LayoutFactory
) : ModifierNodeElement<PainterNode2>() {
    /**
     * Fixed at 1.0f rather than taken from the constructor, yet still copied to the node and
     * included in equals and hashCode.
     */
    @JvmField
    val alpha: Float = 1.0f

    override fun create(): PainterNode2 {
        val node = PainterNode2()
        node.offset = color
        node.brush = brush
        node.alpha = alpha
        node.shape = shape
        // Both packed float halves are NaN: no size recorded yet.
        node.lastSize = 9205357640488583168L
        return node
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? BackgroundElement ?: return false
        // Color goes through ColorValues.areEqual rather than ==, while the other three fields use
        // plain equality.
        return ColorValues.areEqual(color, element.color) && brush == element.brush && alpha == element.alpha && shape == element.shape
    }

    override fun update(node: PainterNode2) {
        node.offset = color
        node.brush = brush
        node.alpha = alpha
        // The shape is compared first so that invalidateShape runs only when a different shape
        // arrives, and an unchanged shape costs no reshaping.
        if (node.shape != shape) {
            node.shape = shape
            ModifierNodeKt.invalidateShape(node)
        }
        DrawNodes.invalidateDraw(node)
    }

    override fun hashCode(): Int {
        // Folds fields in the order color, brush (0 when null), alpha, shape, multiplying the
        // running value by 31 between steps.
        val colorHash = color.hashCode() * 31
        val brushHash = (colorHash + (brush?.hashCode() ?: 0)) * 31
        val alphaHash = HashCodes.mixFloat(alpha, brushHash, 31)
        return shape.hashCode() + alphaHash
    }
}
