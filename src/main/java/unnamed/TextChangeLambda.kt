package unnamed

/** The search field's onValueChange (kind 19): the typed text becomes the query. */
class TextChangeLambda(private val kind: Int, private val state: StateHolder4<Any?>) : Callback2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return kotlin.Unit
    }
}
