/*
 * Builds a MaxSizeNode and keeps its sizeMode at Max and its enforced flag set. The class has no
 * fields, so all instances are equal and share one hash, and any two count as the same element.
 */
package unnamed

private class MaxSizeModifier : ModifierNodeElement<MaxSizeNode>() {
    override fun create(): MaxSizeNode {
        return MaxSizeNode().apply {
            sizeMode = SizeMode.Max
            enforced = true
        }
    }

    override fun update(node: MaxSizeNode) {
        // update sets both values again, so an existing node ends up exactly as create would leave
        // it.
        node.sizeMode = SizeMode.Max
        node.enforced = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxSizeModifier) return false
        return true
    }

    override fun hashCode(): Int = 31 * SizeMode.Max.hashCode() + true.hashCode()
}
