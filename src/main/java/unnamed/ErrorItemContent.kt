package unnamed

/** A paged catalog list's error item: why the first page failed, and "Try Again" (ContentLambda3 15), which loads again. */
class ErrorItemContent(private val error: ErrorState, private val items: PlayerViewModel<*>, private val kind: Int) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        c.emit(0xe770, "column", null) {
            c.emit(0xe771, "text", null, { it.text = error.exception.message })
            Buttons.textButton(rb3 { items.flush(); kotlin.Unit }, null, false, null, null, null, ContentLambda3(15), c, 0, 4)
        }
        return kotlin.Unit
    }
}
