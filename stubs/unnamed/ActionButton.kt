/* Stand-in for material3's TextButton under the renamed name ActionButton.show. */
package unnamed

object ActionButton {
    @JvmStatic fun show(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: ComposerScope,
                        changed: Int, defaults: Int) = Buttons.textButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults)
}
