package unnamed

/**
 * The search field's leading icon (kind 1): while the search is active ([searchState] true) a
 * "Back" button (DialogContentLambda 28) that leaves it, clearing [query]; else the "Search" icon
 * (DialogContentLambda's default case).
 */
class PairStateLambda(private val kind: Int, private val searchState: StateHolder4<Any?>, private val query: StateHolder4<Any?>) : Function2Hc {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val scope = composer as ComposerScope
        if (searchState.value == true) {
            IconButtons.iconButton(rb3 {
                query.value = ""
                searchState.value = false
                kotlin.Unit
            }, null, false, null, null, DialogContentLambda(28), scope, 0, 4)
        } else {
            DialogContentLambda(29).invoke(scope, 0)
        }
        return kotlin.Unit
    }
}
