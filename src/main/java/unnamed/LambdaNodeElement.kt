/*
 * Builds a LambdaNode holding block and, on update, swaps the new block into the existing node.
 * Two elements are equal only when they share the same block instance.
 */
package unnamed

/**
 * Element that hands [block] to its [LambdaNode].
 */
internal class LambdaNodeElement(
    val block: Callback2,
) : be5() {

    override fun e(): UiNode = LambdaNode().also { it.block = block }

    override fun g(node: UiNode) {
        (node as LambdaNode).block = block
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is LambdaNodeElement -> false
        else -> block === other.block
    }

    override fun hashCode(): Int = block.hashCode()
}
