package unnamed

/** The downloads route's second action (kind 3): runs [onClick], then clears [state]. */
class StateClickLambda(private val onClick: Thunk, private val state: StateHolder4<Any?>, private val kind: Int) : Thunk {
    override fun invoke(): Any? {
        onClick.invoke()
        state.value = null
        return kotlin.Unit
    }
}
