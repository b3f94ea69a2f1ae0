/* Stand-in for a merged static helper class under the renamed name UnbalancedSpanException: a centred label (the app's empty-state text, merged into this class). */
package unnamed

object UnbalancedSpanException {
    @JvmStatic fun labelComplete(text: String, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a1c, "text", null, { it.text = text })
    }
}
