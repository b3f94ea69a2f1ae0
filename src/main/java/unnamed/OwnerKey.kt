/*
 * Compose modifier element that creates or updates a ModifierNodeImpl with the given owner and a
 * fixed value, keyed on owner identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class OwnerKey(val owner: Callback2) : ModifierNodeElement<ModifierNodeImpl>() {

    override fun create(): ModifierNodeImpl {
        return ModifierNodeImpl().also {
            it.owner = owner
            it.value = -9223372034707292160L
        }
    }

    // Elements are equal only when they hold the very same owner instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerKey) return false
        return owner === other.owner
    }

    override fun update(node: ModifierNodeImpl) {
        node.owner = owner
        node.value = -9223372034707292160L
    }

    /**
     * Equal elements share one owner instance, so hashing the owner stays consistent with equals.
     */
    override fun hashCode(): Int = (owner.hashCode())
}
