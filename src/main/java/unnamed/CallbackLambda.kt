package unnamed

/** The watch history's retry (kind 10): loads the history again. */
class CallbackLambda(private val callbacks: WatchHistoryCallbacks, private val kind: Int) : Thunk {
    override fun invoke(): Any? {
        callbacks.loadHistory()
        return kotlin.Unit
    }
}
