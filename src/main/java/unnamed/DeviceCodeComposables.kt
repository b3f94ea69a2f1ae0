package unnamed

import com.calbetor.animapp.model.GoogleDeviceCodeModel

/** The Google device-code sign-in dialog (and, merged into this class, foundation's border modifier). */
object DeviceCodeComposables {
    /** The dialog: the code to enter and the address to enter it at; dismissing it runs [onDismiss]. */
    @JvmStatic fun DeviceCodeDialog(model: GoogleDeviceCodeModel, onDismiss: Thunk, composer: ComposerScope, changed: Int) {
        composer.emit(0xdc0d, "dialog", null) {
            composer.emit(0xdc0e, "text", null, { it.text = model.userCode })
            composer.emit(0xdc0f, "text", null, { it.text = model.verificationUrl })
        }
    }

    /** Modifier.border(width, color, shape). */
    @JvmStatic fun border(m: ModifierBase, width: Float, color: Long, shape: Any?): Modifiers = OutlineModifiers.border(m, width, color, shape)
}
