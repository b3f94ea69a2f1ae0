/*
 * Modifier element that creates a ViewModifierNode for source; elements are equal only when they
 * are the same instance, while hashCode follows source.
 */
package unnamed

class ViewNodeElement(val source: ViewSource) : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int = source.hashCode()

    override fun create(): ModifierNode {
        return ViewModifierNode(source)
    }

    override fun update(node: ModifierNode) {
        val viewNode = node as ViewModifierNode
    }
}
