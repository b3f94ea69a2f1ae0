/*
 * Modifier element that creates a TargetModifierNode for target; update points an existing node at
 * the current target instead of making a new one.
 */
package unnamed

class NodeElement3(
    val target: NodeTarget,
) : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Equality depends only on target's identity.
            if (other is NodeElement3 && this.target === other.target) {
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = target.hashCode()

    override fun create(): ModifierNode {
        return TargetModifierNode(target)
    }

    override fun update(node: ModifierNode) {
        val targetNode = node as TargetModifierNode
        targetNode.target = target
    }
}
