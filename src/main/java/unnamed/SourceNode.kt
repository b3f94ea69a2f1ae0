/*
 * A Compose modifier element that gives its callback to a SourceModifierNode when it creates or
 * updates one. Equality is by identity of the callback, so any new callback instance counts as a
 * changed element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SourceNode(
    val source: Callback2
) : ModifierNodeElement<SourceModifierNode>() {

    override fun create(): SourceModifierNode {
        val node = SourceModifierNode()
        node.source = source
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SourceNode) {
            return false
        }
        return source === other.source
    }

    override fun update(node: SourceModifierNode) {
        node.source = source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
