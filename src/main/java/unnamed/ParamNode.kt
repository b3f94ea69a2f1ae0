/*
 * A Compose modifier element that creates a ParamModifierNode and passes it owner and action. Two
 * elements are equal when owner is the same instance and key is equal, and the hash uses only
 * those two fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ParamNode(
    val owner: NodeOwner,
    val action: Function2<*, *, *>,
    val key: Any
) : ModifierNodeElement<ParamModifierNode>() {

    override fun create(): ParamModifierNode {
        val node = ParamModifierNode()
        node.owner = owner
        node.action = action
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || ParamNode::class.java != other.javaClass) {
            return false
        }
        other as ParamNode
        // action is not compared, so an element that differs only in action counts as equal to the
        // old one.
        return owner === other.owner && key == other.key
    }

    override fun update(node: ParamModifierNode) {
        node.owner = owner
        node.action = action
    }

    override fun hashCode(): Int {
        val result = HashCodeUtil.combine(owner.hashCode() * 31, 31, false)
        return key.hashCode() + result
    }
}
