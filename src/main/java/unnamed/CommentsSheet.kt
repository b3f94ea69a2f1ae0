package unnamed

import com.calbetor.animapp.model.CommentModel

/**
 * The comments sheet over the player (what VideoPlayerScreen shows through zx.b): the first
 * commit's DragHandle, a close button and CommentsScreen: the comments with the comment bar that
 * posts one of the user's own (its onPost), a comment's replies with the reply bar, and the delete. What zx.b's arguments leave out (the delete and the replies being posted) the player
 * provides through [LOCAL].
 */
object CommentsSheet {
    /** The sheet's actions from the player: a [SheetActions], or null where no player provides one. */
    @JvmField val LOCAL = CompositionLocalKey { null }

    /**
     * onDelete(comment), the comments with a reply being posted, what loads the comments once the
     * sheet opens, and whether a comment is being posted (the comments page's bar reads it).
     */
    class SheetActions(@JvmField val onDelete: tb3, @JvmField val pendingIds: Set<*>, @JvmField val onOpen: Thunk, @JvmField val posting: Boolean = false)

    private val noActions = SheetActions(tb3 { kotlin.Unit }, emptySet<Any?>(), Thunk { kotlin.Unit })

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        comments: List<*>, total: Int, replies: Map<*, *>, replyCounts: Map<*, *>, loadingReplies: Set<*>, expandedReplies: Set<*>,
        loading: Boolean, loadingMore: Boolean, posting: Boolean, onPost: tb3, onLoadReplies: tb3, onReply: hc3, onLoadMore: rb3,
        onClose: rb3, modifier: Any?, composer: ComposerScope,
    ) {
        val actions = composer.consume(LOCAL) as SheetActions? ?: noActions
        // However the sheet opens (the preview or the controls' Comments button), its comments load.
        val load: suspend (Any?) -> Any? = { actions.onOpen.invoke() }
        EffectHelpers.launchedEffectOneKey(load, composer, kotlin.Unit)
        composer.emit(0xc5a1, "column", modifier) {
            DragHandle(vd5.b, 0L, composer as kd3, 0)
            hh1.c(onClose, null, true, null, null, ComposableLambdaImpl(0xc5a2, ToolbarActionContent(14)), composer, 0, 28)
            composer.provide(mapOf(LOCAL to SheetActions(actions.onDelete, actions.pendingIds, actions.onOpen, posting))) {
                CommentsScreen(comments, -1, loading, loadingMore, emptySet<Any?>(), replies, replyCounts, expandedReplies, loadingReplies,
                    actions.pendingIds, tb3 { onPost.invoke(it) }, onReply, actions.onDelete,
                    tb3 { onLoadReplies.invoke((it as CommentModel).commentId) }, onLoadMore, vd5.b, vd5.b, composer, 0)
            }
        }
    }
}
