package unnamed

/** The search field's trailing icon (kind 6): a button that clears the query, while there is one. */
class StateContentLambda(private val kind: Int, private val query: StateHolder4<Any?>) : Function2Hc {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if ((query.value as String?).isNullOrEmpty()) return kotlin.Unit
        IconButtons.iconButton(rb3 { query.value = ""; kotlin.Unit }, null, false, null, null,
            hc3 { c, _ -> IconKt.Icon(IconVector.named("Filled.Clear"), null, null, 0L, c as ComposerScope, 48, 12); kotlin.Unit },
            composer as ComposerScope, 0, 4)
        return kotlin.Unit
    }
}
