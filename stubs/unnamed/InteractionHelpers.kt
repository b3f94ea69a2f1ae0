/*
 * Stand-in for foundation's Modifier.clickable(interactionSource, onClick, enabled) under the
 * renamed holder InteractionHelpers, and (merged into this class) the app's error message: the
 * text and a "Retry" button.
 */
package unnamed

object InteractionHelpers {
    @JvmStatic fun clickable(interactionSource: Any?, onClick: Any?, enabled: Boolean, modifier: ModifierBase, mask: Int): Modifiers =
        modifier.then(ModifierList(listOf(ClickElement({ (onClick as Function0<*>).invoke() }, enabled))))

    @JvmStatic fun errorMessage(message: String, onRetry: rb3, composer: ComposerScope, changed: Int) {
        composer.emit(0xe4e1, "column", null) {
            composer.emit(0xe4e2, "text", null, { it.text = message })
            emitClickable(composer, 0xe4e3, "button", onRetry, true, null, IndexedComposableLambda(1), RowScopeInstance)
        }
    }
}
