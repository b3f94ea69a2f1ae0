package unnamed

/**
 * A merged lambda class, by kind: 0 is the account sync's actions, the backup and the restore,
 * each a button that hands [action] whether it is the backup; 10 is the watch history's retry,
 * which loads the history again.
 */
class CallbackLambda private constructor(private val kind: Int, private val action: Callback1?, private val callbacks: WatchHistoryCallbacks?) : jc3, Thunk {
    constructor(kind: Int, action: Callback1) : this(kind, action, null)

    constructor(callbacks: WatchHistoryCallbacks, kind: Int) : this(kind, null, callbacks)

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as ComposerScope
        emitClickable(composer, 0xcb01, "button", { action!!.invoke(true) }, true, null, null, RowScopeInstance)
        emitClickable(composer, 0xcb02, "button", { action!!.invoke(false) }, true, null, null, RowScopeInstance)
        return Unit
    }

    override fun invoke(): Any {
        callbacks!!.loadHistory()
        return Unit
    }
}
