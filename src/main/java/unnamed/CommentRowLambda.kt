package unnamed

import com.calbetor.animapp.model.CommentModel

/**
 * The content of a comment's card in the comments list: the writer's avatar and name, and the
 * comment. On the user's own comment a Delete button hands the comment to [onAction]. [liked]
 * holds the ids of the comments the user liked.
 */
class CommentRowLambda(
    @JvmField val comment: CommentModel, @JvmField val liked: Set<*>, @JvmField val onAction: Callback2, @JvmField val kind: Int,
) : jc3 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as ComposerScope
        composer.emit(0xc0a0, "row", null) {
            UiPrimitives.avatar(comment.name, comment.image, 34.0f, composer, 0)
            composer.emit(0xc0a3, "column", null) {
                composer.emit(0xc0a1, "text", null, { it.text = comment.name })
                composer.emit(0xc0a2, "text", null, { it.text = comment.comment })
                if (comment.ownComment) {
                    lk1.n(rb3 { onAction.invoke(comment) }, null, true, null, null, null, CommentLabels.DELETE, composer, 0, 0)
                }
            }
        }
        return Unit
    }
}
