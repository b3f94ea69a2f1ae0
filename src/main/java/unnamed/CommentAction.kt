package unnamed

/**
 * The comment buttons' actions (ComposeLambda2 cases 17 to 19): with a comment and a state, it
 * chooses the comment (the state holds it); kind 0 deletes the comment; kind 2 runs the action.
 */
class CommentAction private constructor(
    @JvmField val kind: Int, @JvmField val viewModel: VideoPlayerViewModel?, @JvmField val target: Any?, @JvmField val state: StateHolder<Any?>?,
) : NoArgFunction {
    constructor(comment: CommentItem, state: StateHolder<Any?>) : this(CHOOSE, null, comment, state)

    constructor(kind: Int, viewModel: VideoPlayerViewModel, target: Any?) : this(kind, viewModel, target, null)

    override fun invoke(): Any? {
        when (kind) {
            CHOOSE -> state!!.value = target
            0 -> viewModel!!.deleteComment((target as CommentItem).comment)
            else -> (target as NoArgFunction).invoke()
        }
        return kotlin.Unit
    }

    private companion object {
        const val CHOOSE = -1
    }
}
