package unnamed

/**
 * The email-code field of the sign-in screen (called from compiled code as ge.e): one field that
 * shows the code typed so far and hands each edit to [onCodeChange], which keeps only digits up
 * to the code's length. It takes input while [enabled]; [active] is false once the code step is
 * over (then the field only shows the code).
 */
object OtpCodeField {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(code: String?, onCodeChange: Any?, enabled: Boolean, active: Boolean, modifier: Any?, composer: ComposerScope, changed: Int) {
        val change = onCodeChange as? (Any?) -> Any?
        composer.emit(0x07c0de, "field", modifier, {
            it.text = code ?: ""
            it.onValueChange = if (enabled && active && change != null) { value -> change(value) } else null
        }) {
            composer.emit(0x07c0df, "text", null, { it.text = "Code" })
        }
    }
}
