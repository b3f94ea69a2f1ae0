/*
 * Modifier element that holds one positive aspect ratio, creates an AspectRatioNode carrying it
 * and copies it onto an existing node when updated.
 */
package unnamed

internal class AspectRatioElement(@JvmField val aspectRatio: Float) : ModifierNodeElement() {
    init {
        // The negated comparison rejects NaN as well as zero and negatives.
        if (!(aspectRatio > 0.0f)) {
            ArgumentChecks.fail("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun create(): ModifierNode {
        val node = AspectRatioNode()
        node.aspectRatio = aspectRatio
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = if (other is AspectRatioElement) other else null
        // Equality depends only on aspectRatio; hashCode mixes in a constant so that equal
        // elements hash alike.
        if (element == null || aspectRatio != element.aspectRatio) {
            return false
        }
        return true
    }

    override fun update(node: ModifierNode) {
        (node as AspectRatioNode).aspectRatio = aspectRatio
    }

    override fun hashCode(): Int {
        val hash = aspectRatio.hashCode() * 31
        return false.hashCode() + hash
    }
}
