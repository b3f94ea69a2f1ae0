/*
 * Stand-in for a merged static helper class under the renamed name ResponseUtils2 (R8 gathered
 * unrelated library and app functions into one class); members are added as callers come into
 * the build. So far: Compose's Modifier.graphicsLayer(block) (withLayer, see LayerElement) and the
 * app's connection-options dialog (confirmDialog, handing on to ConnectionOptionsDialog).
 */
package unnamed

object ResponseUtils2 {
    /** Modifier.graphicsLayer(block): [block] sets the layer's transform on a LayerScope. */
    @JvmStatic fun withLayer(modifier: ModifierBase, block: Any?): Modifiers = modifier.then(LayerElement(block))

    /** The server error's connection-options dialog (see ConnectionOptionsDialog.show). */
    @JvmStatic fun confirmDialog(onConfirm: Any?, onSecondAction: Any?, onDismiss: Any?, composer: ComposerScope, changed: Int) =
        ConnectionOptionsDialog.show(onConfirm as Thunk, onSecondAction as Thunk, onDismiss as Thunk, composer)
}
