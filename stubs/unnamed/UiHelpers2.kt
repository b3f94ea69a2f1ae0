/*
 * Stand-in for a merged static helper class under the renamed name UiHelpers2 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the material icon Icons.Filled.Done under the name doneIcon; currentCompositeKeyHash
 * (compositionHash); the app's comment page (CommentsSection).
 */
package unnamed

object UiHelpers2 {
    /** The comments sheet's page of one comment (the app's, merged into this class): see repliesPage. */
    @JvmStatic
    fun CommentsSection(
        commentId: Int, comments: List<*>, replies: Map<*, *>, replyCursors: Map<*, *>, likedIds: Set<*>, expandedIds: Set<*>,
        loadingReplyIds: Set<*>, pendingIds: Set<*>, replyText: String?, onTextChange: Callback2, onChoose: Callback2,
        onLoadReplies: Callback2, onReply: Function3Base, onBack: Thunk, onClose: Thunk, modifier: Modifier?, composer: Composer, changed: Int,
    ) = repliesPage(commentId, comments, replies, likedIds, loadingReplyIds, pendingIds, replyText, onTextChange, onChoose, onLoadReplies,
        onReply, onBack, modifier, composer)

    /** An empty list item (the player's sources list while its sources have not loaded). */
    @JvmField val backgroundLambda = ComposableBlock(0x1ab0, hc3 { _, _ -> kotlin.Unit }, false)

    /** Icons.Filled.Done (see IconVector.named). */
    @JvmStatic
    fun doneIcon(): IconVector = IconVector.named("Filled.Done")

    /** CoroutineScope.launch(context, start, block) (see Brushes.launch). */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int) =
        Brushes.launch(scope, context, start, block, mask)

    /** currentCompositeKeyHash. */
    @JvmStatic
    fun compositionHash(composer: ComposerScope): Int = composer.compoundKeyHash.hashCode()
}
