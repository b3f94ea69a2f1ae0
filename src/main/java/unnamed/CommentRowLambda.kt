package unnamed

import com.calbetor.animapp.model.CommentModel

/**
 * The content of a comment's card in the comments list: who wrote it and what. [liked] holds the
 * ids of the comments the user liked; [onAction] takes the comment's actions.
 */
class CommentRowLambda(
    @JvmField val comment: CommentModel, @JvmField val liked: Set<*>, @JvmField val onAction: Callback2, @JvmField val kind: Int,
) : jc3 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as ComposerScope
        composer.emit(0xc0a1, "text", null, { it.text = comment.name })
        composer.emit(0xc0a2, "text", null, { it.text = comment.comment })
        return Unit
    }
}
