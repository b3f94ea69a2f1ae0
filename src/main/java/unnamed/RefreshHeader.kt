package unnamed

/**
 * The source list's header (kind 10): Refresh sources, which runs [onRefresh], or a spinner
 * while the sources refresh. The last constructor value is the compiled lambda's own.
 */
class RefreshHeader(@JvmField val refreshing: Boolean, @JvmField val onRefresh: Callback3?, @JvmField val kind: Int, marker: Byte) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerScope
        if (refreshing) {
            c.emit(0x4ef1, "row", null) {
                ProgressIndicators.circular(Sizing.size(null, 14f), 0L, 2f, 0L, 0, 0f, c, 0, 0)
                plainText(c, "Refreshing sources...")
            }
        } else {
            textButton(c, 0x4ef2, "Refresh sources") { onRefresh?.invoke() }
        }
        return kotlin.Unit
    }
}
