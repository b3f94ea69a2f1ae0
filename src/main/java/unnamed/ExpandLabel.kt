package unnamed

/** The overview button's label (kind 1), as the anime page's overview (ComposeLambdaContent 3) shows it. */
class ExpandLabel(private val kind: Int, private val expanded: StateHolder4<Any?>) : Function3Base {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerScope).emit(0xe7a1, "text", null, { it.text = if (expanded.value == true) "Show less" else "Show more" })
        return kotlin.Unit
    }
}
