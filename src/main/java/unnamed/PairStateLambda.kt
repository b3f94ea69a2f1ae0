package unnamed

/**
 * The search field's leading icon (kind 1): while the search is active ([searchState] true) a
 * button that leaves it, clearing [query]; else the search icon.
 */
class PairStateLambda(private val kind: Int, private val searchState: StateHolder4<Any?>, private val query: StateHolder4<Any?>) : Function2Hc {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val scope = composer as ComposerScope
        if (searchState.value == true) {
            IconButtons.iconButton(rb3 {
                query.value = ""
                searchState.value = false
                kotlin.Unit
            }, null, false, null, null, hc3 { c, _ -> IconKt.Icon(IconVector.named("AutoMirrored.Filled.ArrowBack"), null, null, 0L, c as ComposerScope, 48, 12); kotlin.Unit }, scope, 0, 4)
        } else {
            IconKt.Icon(IconVector.named("Filled.Search"), null, null, 0L, scope, 48, 12)
        }
        return kotlin.Unit
    }
}
