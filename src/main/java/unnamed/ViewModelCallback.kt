package unnamed

/** A view model's callback, by [kind]: 1 shows a message in the downloads library's error state (StateHolder2). */
class ViewModelCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Callback2 {
    override fun invoke(value: Any?): Any? {
        (owner as StateHolder2).errorState.value = value
        return kotlin.Unit
    }
}
