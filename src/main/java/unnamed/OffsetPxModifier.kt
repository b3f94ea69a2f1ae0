/*
 * Gives an OffsetNode a function that computes its offset, with rtlAware always on. Equality and
 * hash depend on the identity of the function, so a new lambda instance counts as a different
 * element, even if it does the same thing.
 */
package unnamed

class OffsetPxModifier(val offset: (OffsetMath) -> OffsetMath) :
    ModifierNodeElement<OffsetNode>() {
    override fun create(): OffsetNode = OffsetNode().apply {
        offset = this@OffsetPxModifier.offset
        rtlAware = true
    }

    override fun update(node: OffsetNode) {
        // A relayout is requested only when the function reference changed or rtlAware was off. An
        // update with the same function therefore triggers no relayout.
        val shouldInvalidate = node.offset !== offset || !node.rtlAware
        if (shouldInvalidate) {
            ModifierNodeUtils.requireLayoutNode(node).requestRelayout(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OffsetPxModifier) {
            return false
        }
        return offset === other.offset
    }

    override fun hashCode(): Int {
        return 31 * offset.hashCode() + true.hashCode()
    }

    override fun toString(): String = buildString {
        append("OffsetPxModifier(offset=")
        append(offset)
        append(", rtlAware=")
        append(true)
        append(')')
    }
}
