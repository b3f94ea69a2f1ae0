/*
 * Compose modifier element that creates a ThumbNode and, on update, copies the new values onto the
 * existing node. Semantics are invalidated only when checked actually changes. Each swipe
 * animation spec is filled in lazily once its factor is not NaN.
 */
package unnamed

internal data class ThumbElement(
    val interactionSource: InteractionSource,
    val checked: Boolean,
    val animationSpec: AnimationSpec,
) : ModifierNodeElement<ThumbNode>() {
    /**
     * Both swipe factors start as NaN, meaning unset, so update builds no swipe spec until
     * something assigns a real value.
     */
    override fun create(): ThumbNode =
        ThumbNode(
            interactionSource = interactionSource,
            checked = checked,
            animationSpec = animationSpec,
            swipeXBoundAnimation = Float.NaN,
            swipePositionProgressAnimFactor = Float.NaN,
        )

    override fun update(node: ThumbNode) {

        // Update interaction source.
        node.interactionSource = interactionSource

        // Update checked.
        if (node.checked != checked) {
            node.invalidateSemantics()
        }
        node.checked = checked

        // Update animationSpec.
        node.animationSpec = animationSpec
        // A spec is built once and then kept, because later factor changes fail this null check.
        if (node.thumbSwipePositionAnimationSpec == null && !node.swipePositionProgressAnimFactor.isNaN()) {
            node.thumbSwipePositionAnimationSpec = thumbSwipeSpec(node.swipePositionProgressAnimFactor)
        }
        if (node.thumbSwipeBoundsAnimationSpec == null && !node.swipeXBoundAnimation.isNaN()) {
            node.thumbSwipeBoundsAnimationSpec = thumbSwipeSpec(node.swipeXBoundAnimation)
        }
    }
}
