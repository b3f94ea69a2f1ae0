/*
 * Builds an OwnerNode carrying this element's callback and re-assigns the callback to an existing
 * node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Factory for [OwnerNode]; equality keyed by the owner lambda. */
internal class OwnerNodeElement(private val cb: (JobOwner) -> Unit) : ModifierNodeElement<OwnerNode>() {
    override fun create(): OwnerNode = OwnerNode().also { it.cb = cb }
    override fun update(node: OwnerNode) { node.cb = cb }
    /**
     * Lambdas are compared by reference, so a new lambda instance makes the elements unequal, even
     * if it has the same body.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is OwnerNodeElement && cb === other.cb)
    override fun hashCode(): Int = cb.hashCode()
}
