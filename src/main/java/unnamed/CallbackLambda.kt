package unnamed

/**
 * A merged lambda class, by kind: 0 is the account sync's actions, "Backup Data Now"
 * (ContentLambda3 28) and "Restore Data" (its default), each a button that hands [action] whether
 * it is the backup; 10 is the watch history's retry,
 * which loads the history again; 14 is the episode card's more button.
 */
class CallbackLambda private constructor(
    private val kind: Int, private val action: ((Any?) -> Any?)?, private val callbacks: WatchHistoryCallbacks?, private val video: Any? = null,
) : jc3, Thunk {
    constructor(kind: Int, action: Callback1) : this(kind, action, null)

    constructor(callbacks: WatchHistoryCallbacks, kind: Int) : this(kind, null, callbacks)

    /** Kind 14: the episode card's more button, which hands [video] to [onClick]. */
    constructor(onClick: tb3, video: Any?, kind: Int) : this(kind, onClick, null, video)

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as ComposerScope
        emitClickable(composer, 0xcb01, "button", { action!!.invoke(true) }, true, null, ContentLambda3(28), RowScopeInstance)
        emitClickable(composer, 0xcb02, "button", { action!!.invoke(false) }, true, null, ContentLambda3(-1), RowScopeInstance)
        return Unit
    }

    override fun invoke(): Any {
        if (kind == 14) {
            action!!.invoke(video)
            return Unit
        }
        callbacks!!.loadHistory()
        return Unit
    }
}
