/* Stand-in for material3's TextField under the renamed name InputFieldHelper (see TextFields.textField). */
package unnamed

object InputFieldHelper {
    /**
     * TextField(value, onValueChange, modifier, enabled, textStyle, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, singleLine, maxLines, minLines, shape, colors):
     * a field node holding the value and what an edit is handed to, with its slots around it.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun InputField(
        value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Any?, colors: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.emit(0x1f1e, "row", modifier) {
            ContentRunner.run(leadingIcon, composer, null)
            composer.emit(0x1f1f, "field", null, {
                it.text = value
                it.onValueChange = onValueChange as (Any?) -> Any?
            }) {
                if (value.isNullOrEmpty()) ContentRunner.run(placeholder, composer, null)
            }
            ContentRunner.run(trailingIcon, composer, null)
        }
    }
}
