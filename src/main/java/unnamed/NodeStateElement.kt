package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** ModifierNodeElement that holds a reference to our NodeState */
class NodeStateElement(val state: NodeState) : ModifierNodeElement<NodeImpl>() {
    override fun create(): NodeImpl {
        return NodeImpl().apply { state = this@NodeStateElement.state }
    }

    override fun update(node: NodeImpl) {
        // Swap out our old NodeState to update it with the new one.
        node.state?.let { it.nodes.remove(node) }
        state.nodes.add(node)
        node.state = state
    }

    /**
     * Equality rests on the state alone, so an element wrapping the same NodeState lets Compose
     * keep the existing node.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is NodeStateElement && state == other.state
    }

    override fun hashCode(): Int = state.hashCode()
}
