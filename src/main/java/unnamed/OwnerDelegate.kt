/*
 * Exposes a NodeOwner's existing node as an element; update does nothing, and equality is by
 * identity only.
 */
package unnamed

class OwnerDelegate constructor(
    private val owner: NodeOwner
): NodeElement<OwnerNode>() {
    override fun create(): OwnerNode = owner.node


    override fun update(node: OwnerNode) {
    }

    override fun hashCode(): Int = owner.node.hashCode()

    override fun equals(other: Any?): Boolean = other === this
}
