package unnamed

/**
 * Small pieces the profile screens compose by hand: a text button of a dialog (material3's
 * TextButton holding a Text), and a text row.
 */
object ProfileUi {
    /** A TextButton labelled [label] that runs [onClick]. */
    @JvmStatic
    fun textButton(label: String, onClick: () -> Any?, composer: ComposerScope) {
        lk1.button(0x7b7e, onClick, null, true, ComposableLambdaImpl(0x7b7f, TextContent(label)), composer)
    }

    /** A line of text. */
    @JvmStatic
    fun text(text: String?, style: Any?, composer: ComposerScope) {
        e88.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0x1fffe)
    }

    /** A content lambda that shows [text]. */
    class TextContent(private val text: String) : hc3 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            text(text, null, composer as ComposerScope)
            return kotlin.Unit
        }
    }
}
