package unnamed

/**
 * The account sync's actions (kind 0): "Backup Data Now" (ContentLambda3 28) and "Restore Data"
 * (its default), each a button that hands [action] whether it is the backup.
 */
class CallbackLambda(private val kind: Int, private val action: Callback1) : jc3 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as ComposerScope
        emitClickable(composer, 0xcb01, "button", { action.invoke(true) }, true, null, ContentLambda3(28), RowScopeInstance)
        emitClickable(composer, 0xcb02, "button", { action.invoke(false) }, true, null, ContentLambda3(-1), RowScopeInstance)
        return Unit
    }
}
