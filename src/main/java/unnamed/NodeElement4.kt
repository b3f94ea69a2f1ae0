/*
 * Describes a node bound to a Target: create builds a NodeElementNode holding it, update rebinds
 * an existing node and invalidates it, and equality compares the target by identity while hashCode
 * uses the target's own hash.
 */
package unnamed

class NodeElement4(val target: Target) : NodeElementBase() {

    override fun create(): NodeBase {
        return NodeElementNode().apply {
            this.boundTarget = target
        }
    }

    override fun update(node: NodeBase) {
        val element = node as NodeElementNode
        element.boundTarget = target
        NodeInvalidation.invalidate(element)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement4) return false
        if (target !== other.target) return false
        return true
    }

    override fun hashCode(): Int = target.hashCode()
}
