package unnamed

/** A comment row's action (kind 0): records the model's state in [state] (the row acted on). */
class CommentActionLambda(private val kind: Int, private val state: StateHolder4<Any?>, private val model: CommentsModel) : Thunk {
    override fun invoke(): Any? {
        state.value = model.state
        return kotlin.Unit
    }
}
