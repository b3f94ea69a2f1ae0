package unnamed

/** The search field's trailing icon (kind 6): a "Clear" button (DialogContentLambda 27) that empties the query, while there is one. */
class StateContentLambda(private val kind: Int, private val query: StateHolder4<Any?>) : Function2Hc {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if ((query.value as String?).isNullOrEmpty()) return kotlin.Unit
        IconButtons.iconButton(rb3 { query.value = ""; kotlin.Unit }, null, false, null, null,
            DialogContentLambda(27),
            composer as ComposerScope, 0, 4)
        return kotlin.Unit
    }
}
