/*
 * Stand-in for a merged static helper class under the renamed name ResponseUtils2 (R8 gathered
 * unrelated library and app functions into one class); members are added as callers come into
 * the build. So far: Compose's Modifier.graphicsLayer(block) (withLayer, see LayerElement) and the
 * app's connection-options dialog (confirmDialog, handing on to ConnectionOptionsDialog).
 */
package unnamed

object ResponseUtils2 {
    /** The app's value text (merged into this class; ComposeSwitchLambda2 case 16): [value], when [predicate] accepts it. */
    @JvmStatic fun render(predicate: Predicate2, value: Int, modifier: Any?, composer: ComposerScope, changed: Int) {
        if (predicate.invoke(value) == true) composer.emit(0x7e51, "text", modifier, { it.text = value.toString() })
    }

    /** Modifier.graphicsLayer(block): [block] sets the layer's transform on a LayerScope. */
    @JvmStatic fun withLayer(modifier: ModifierBase, block: Any?): Modifiers = modifier.then(LayerElement(block))

    /** The server error's connection-options dialog (see ConnectionOptionsDialog.show). */
    @JvmStatic fun confirmDialog(onConfirm: Any?, onSecondAction: Any?, onDismiss: Any?, composer: ComposerScope, changed: Int) =
        ConnectionOptionsDialog.show(onConfirm as Thunk, onSecondAction as Thunk, onDismiss as Thunk, composer)
}
