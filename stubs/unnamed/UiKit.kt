/* Stand-in for a merged static helper class under the renamed name UiKit: fillMaxWidth, painterResource, and the app's save dialog (merged into this class). */
package unnamed

object UiKit {
    @JvmStatic fun fillWidth(m: ModifierBase): Modifiers = im7.d(m, 1f)

    @JvmStatic fun painter(resId: Int, composer: ComposerScope): ImagePainter = ImagePainter(resId)

    /** The app's save dialog: what it saves is handed to [onSave]; dismissing it runs [dismissDialog]. */
    @JvmStatic fun SaveDialog(dismissDialog: Thunk, onSave: Callback2, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a7d, "dialog", null)
    }
}
