/*
 * Supplies a DisappearingItemsNode with its ItemAnimator at creation and moves the node to a
 * changed animator on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class DisplayingDisappearingItemsElement(
    private val animator: ItemAnimator,
) : ModifierNodeElement<DisappearingItemsNode>() {
    override fun create(): DisappearingItemsNode = DisappearingItemsNode().apply { animator = this@DisplayingDisappearingItemsElement.animator }

    override fun update(node: DisappearingItemsNode) {
        // An unattached node keeps its old animator; otherwise the old one is stopped and unhooked
        // before the node listens to the new one.
        if (node.animator != animator && node.isAttached) {
            node.animator.endAnimation()
            node.animator.listener = null
            node.animator = animator
            animator.listener = node
        }
    }
}
