package unnamed

import com.calbetor.animapp.model.CommentModel

/**
 * A merged one-argument lambda over a back stack; kind 25 (the comments page's onNavigate in
 * ComposeContent) opens a comment's replies: it puts the comment's page on top of [backStack].
 */
class ChangeLambda(@JvmField val backStack: BackStack, @JvmField val kind: Int) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(comment: Any?): Any? {
        (backStack.entries as MutableList<Any?>).add(CommentRepliesKey(comment as CommentModel))
        return kotlin.Unit
    }
}
