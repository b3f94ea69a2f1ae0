package unnamed

/**
 * The account sync's actions (kind 0): the backup and the restore, each a button that hands
 * [action] whether it is the backup.
 */
class CallbackLambda(private val kind: Int, private val action: Callback1) : jc3 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as ComposerScope
        emitClickable(composer, 0xcb01, "button", { action.invoke(true) }, true, null, null, RowScopeInstance)
        emitClickable(composer, 0xcb02, "button", { action.invoke(false) }, true, null, null, RowScopeInstance)
        return Unit
    }
}
