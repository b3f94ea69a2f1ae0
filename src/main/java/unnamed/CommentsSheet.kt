package unnamed

import com.calbetor.animapp.model.CommentModel

/**
 * The comments sheet over the player (what VideoPlayerScreen shows through zx.b): the first
 * commit's DragHandle, a close button, CommentsScreen with the comments, their replies and the
 * reply and delete flows, and below it the comment bar (CommentInputBar) that posts a comment of
 * the user's own. What zx.b's arguments leave out (the delete and the replies being posted) the player
 * provides through [LOCAL].
 */
object CommentsSheet {
    /** The sheet's actions from the player: a [SheetActions], or null where no player provides one. */
    @JvmField val LOCAL = CompositionLocalKey { null }

    /** onDelete(comment), the comments with a reply being posted, and what loads the comments once the sheet opens. */
    class SheetActions(@JvmField val onDelete: tb3, @JvmField val pendingIds: Set<*>, @JvmField val onOpen: Thunk)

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
            CommentsScreen(comments, -1, loading, loadingMore, emptySet<Any?>(), replies, replyCounts, expandedReplies, loadingReplies,
                actions.pendingIds, tb3 { kotlin.Unit }, onReply, actions.onDelete,
                tb3 { onLoadReplies.invoke((it as CommentModel).commentId) }, onLoadMore, vd5.b, vd5.b, composer, 0)
            var draft = composer.rememberedValue()
            if (draft === ComposerScope.EMPTY) {
                draft = androidx.compose.runtime.d.k("")
                composer.updateRememberedValue(draft)
            }
            val text = draft as nj5<Any?>
            // Send (MultiCaseTask 13): a text blank once trimmed posts nothing; otherwise the trimmed text goes and the field clears.
            CommentInputBar(text.value as String, tb3 { text.value = it; kotlin.Unit }, posting,
                MultiCaseTask(Callback2 { onPost.invoke(it) }, Callback2 { text.value = it; kotlin.Unit }, text.value as String, 13),
                null, vd5.b, composer, 0, 0x10)
        }
    }
}
