package unnamed

import android.content.Context
import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.UpcomingModel
import com.calbetor.animapp.model.download.VideoDownloadModel

/*
 * The app's parts that UiHelpersKt.kt's composables call under their compiled names: their
 * contents (ms and iy3 an action button's icon, pa and lx4 the action dialog's buttons, ky6 its
 * screen, tm the comment bar's send button, t41 the comments sheet's pages (ComposeContent), r41 and fg the delete
 * dialog's buttons, lo2 a download's card, ue the thread line, q7 the schedule's list), their
 * effects (et1 the schedule's scroll to today, c23 its next page) and callbacks (DismissAction,
 * yh0, kn5, ActionDialogButtonAction), and the restart lambdas that compose a composable again
 * with its arguments (rn, y9, b42, eg (DelegatingFunction), u41, dn, ct0, mg, q41, s41, it0, um).
 */

private fun again(changed: Int) = CharUtils.updateChangedFlags(changed or 1)

private fun text(composer: ComposerScope, key: Int, value: String?) = composer.emit(key, "text", null, { it.text = value })

/** The avatar of a name (its initial), or of its picture: UiPrimitives.avatar under its merged name. */
fun bv7.b(name: String?, imageUrl: String?, size: Float, composer: ComposerScope, changed: Int) =
    UiPrimitives.avatar(name, imageUrl, size, composer, changed)

/** A drawable action button's icon: the drawable [iconRes], described by [contentDescription]. */
class ms(@JvmField val iconRes: Int, @JvmField val contentDescription: String) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as ComposerScope
        zt3.b(ExceptionUtils.painter(iconRes, composer), contentDescription, null, 0L, composer, 0, 12)
        return kotlin.Unit
    }
}

/** DrawableActionButton again. */
class rn(@JvmField val iconRes: Int, @JvmField val changed: Int, @JvmField val onClick: rb3, @JvmField val modifier: yd5?, @JvmField val contentDescription: String) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DrawableActionButton(iconRes, contentDescription, onClick, modifier, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

/** A vector action button's icon (kind 1). */
class iy3(@JvmField val icon: Any?, @JvmField val contentDescription: String, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconKt.Icon(icon, contentDescription, null, 0L, composer as ComposerScope, 0, 12)
        return kotlin.Unit
    }
}

/** VectorActionButton again (kind 5). */
class y9(@JvmField val icon: xv3, @JvmField val contentDescription: String, @JvmField val onClick: rb3, @JvmField val modifier: yd5?, @JvmField val changed: Int, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        VectorActionButton(icon, contentDescription, onClick, modifier, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

/** The action dialog's title (a ComposableSingletons lambda merged under mf3): its text is not in the first commit. */
val mf3.k: ComposableLambdaImpl get() = actionDialogTitle
private val actionDialogTitle = ComposableLambdaImpl(0x7450, hc3 { _, _ -> kotlin.Unit })

/** The action dialog's dismiss button (kind 25): a text button that runs [onDismiss]; its label is not in the first commit. */
class pa(@JvmField val kind: Int, @JvmField val onDismiss: rb3) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        lk1.n(onDismiss, null, true, null, null, null, null, composer as ComposerScope, 0, 0)
        return kotlin.Unit
    }
}

/** ActionDialog again. */
class b42(@JvmField val message: String, @JvmField val onDismiss: rb3, @JvmField val onAction: rb3, @JvmField val changed: Int, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ActionDialog(message, onDismiss, onAction, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

/** The comment bar's send button (kind 2): the send icon, enabled while [canSend]. */
class tm(@JvmField val onSend: rb3, @JvmField val canSend: Boolean, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        hh1.c(onSend, null, canSend, null, null, CommentLabels.SEND_ICON, composer as ComposerScope, 0, 28)
        return kotlin.Unit
    }
}

/** CommentInputBar's restart: DelegatingFunction's mode 1, under the compiled name that CommentInputBar gives it. */
fun eg(
    text: String, onTextChange: tb3, sending: Boolean, onSend: rb3, placeholder: String?, modifier: yd5, changed: Int, defaults: Int,
) = DelegatingFunction(text, onTextChange as? Callback2 ?: Callback2 { onTextChange.invoke(it) }, sending,
    onSend as? Thunk ?: Thunk { onSend.invoke() }, placeholder, modifier as Modifier, changed, defaults)

// The comments sheet

/** The comments sheet's first page: the video's comments (the back stack starts with it; ComposeContent reads it as ListContent). */
class n41 private constructor() : ol5, ListContent {
    override fun toString() = "comments"

    companion object {
        @JvmField val INSTANCE = n41()
    }
}

/** The comments sheet's page of one comment's replies (ComposeContent reads it as GridContent, at the comment's id). */
data class CommentRepliesKey(@JvmField val comment: CommentModel) : GridContent(comment.commentId), ol5

/** The back stack's first value (kind 17): a stack holding [entries]. */
class kn5(@JvmField val entries: Array<ol5>, @JvmField val kind: Int) : rb3 {
    override fun invoke(): Any? = zk5(entries.toList())
}

/** The back stack's saver functions (kind 12): save keeps the stack as it is, restore gives it back. */
class yb6(@JvmField val kind: Int, @JvmField val saver: al5, @JvmField val policy: r37) : tb3 {
    override fun invoke(saved: Any?): Any? = saved
}

/** The pages' transition (kind 15): none, the new page replaces the old. */
class yh0(@JvmField val kind: Int) : tb3 {
    override fun invoke(scope: Any?): Any? = null
}

/** The delete dialog's confirm button: deletes the chosen comment and closes the dialog. */
class r41(@JvmField val onDelete: tb3, @JvmField val selected: nj5<Any?>, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        lk1.n(rb3 {
            val comment = selected.value
            selected.value = null
            if (comment != null) onDelete.invoke(comment)
            kotlin.Unit
        }, null, true, null, null, null, CommentLabels.DELETE, composer as ComposerScope, 0, 0)
        return kotlin.Unit
    }
}

/** The delete dialog's dismiss button (kind 5): closes the dialog. */
class fg(@JvmField val kind: Int, @JvmField val selected: nj5<Any?>) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        lk1.n(DismissAction(8, selected), null, true, null, null, null, CommentLabels.DISMISS, composer as ComposerScope, 0, 0)
        return kotlin.Unit
    }
}

/**
 * The comments sheet's pages (AnimatedContent's content over the back stack's top): ComposeContent,
 * under the compiled name that CommentsScreen gives it.
 */
@Suppress("UNCHECKED_CAST")
fun t41(
    comments: List<*>, selectedIndex: Int, isLoading: Boolean, isLoadingMore: Boolean, likedIds: Set<*>, replies: Map<*, *>,
    replyCursors: Map<*, *>, backStack: zk5, onPost: tb3, onLoadMore: rb3, itemModifier: yd5, expandedIds: Set<*>,
    loadingReplyIds: Set<*>, pendingIds: Set<*>, onLoadReplies: tb3, onReply: hc3, replyText: nj5<Any?>,
    selectedComment: nj5<Any?>, secondText: nj5<Any?>,
) = ComposeContent(comments, selectedIndex, isLoading, isLoadingMore, likedIds, replies, replyCursors, backStack,
    onPost as? Callback2 ?: Callback2 { onPost.invoke(it) }, onLoadMore as? Thunk ?: Thunk { onLoadMore.invoke() },
    itemModifier as Modifier, expandedIds, loadingReplyIds, pendingIds, onLoadReplies as? Callback2 ?: Callback2 { onLoadReplies.invoke(it) },
    Function3Base { id, text, _ -> onReply.invoke(id, text) }, replyText as StateHolder4<Any?>, selectedComment as StateHolder4<Any?>,
    secondText as StateHolder4<Any?>)

/**
 * The comments page (CharUtils.renderList): each comment a card (ComposeItemLambda's comment item:
 * CommentRowLambda in itemLayout) with its replies button (ViewRepliesButton), which opens the
 * comment's page through [onOpenReplies]. A card's action (Delete, on the user's own comment)
 * hands the comment to [onChoose], which asks to delete it.
 */
fun commentsPage(
    comments: List<*>, isLoading: Boolean, isLoadingMore: Boolean, likedIds: Set<*>, replyCursors: Map<*, *>,
    onOpenReplies: Callback2, onChoose: Callback2, itemModifier: Any?, composer: ComposerScope,
) {
    if (isLoading && comments.isEmpty()) {
        jl6.a(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
        return
    }
    val cards = ComposeItemLambda(comments, likedIds, onChoose, 1)
    jf3.d(itemModifier as yd5, null, null, null, null, null, true, null, tb3 { list ->
        list as LazyListContent
        list.items(comments.size, Callback2 { (comments[it as Int] as CommentModel).commentId }, null,
            { scope: Any?, index: Any?, c: Any?, _: Any? ->
                cards.invoke(scope, index, c, 0)
                val comment = comments[index as Int] as CommentModel
                val count = (replyCursors[comment.commentId] as? Int) ?: comment.repliesCount
                if (count > 0) ViewRepliesButton(count, rb3 { onOpenReplies.invoke(comment) }, vd5.b, c as kd3, 0)
                kotlin.Unit
            })
        if (isLoadingMore) list.item("loadingMore", null, hc3 { c, _ -> jl6.a(null, 0L, 0f, 0L, 0, 0f, c as ComposerScope, 0, 0) })
        kotlin.Unit
    }, composer, 0, 0)
}

/**
 * A comment's page (UiHelpers2.CommentsSection): Back ([onBack]), the comment, its replies along
 * the thread line (IndicatorRow), "Loading replies..." (ContentLambda3 18) while they load (asked once through
 * [onLoadReplies] as the page opens), and the reply bar, whose send hands (the comment's id, the
 * text) to [onReply] and clears the text.
 */
@Suppress("UNCHECKED_CAST")
fun repliesPage(
    commentId: Int, comments: List<*>, replies: Map<*, *>, likedIds: Set<*>, loadingReplyIds: Set<*>, pendingIds: Set<*>,
    replyText: String?, onTextChange: Callback2, onChoose: Callback2, onLoadReplies: Callback2, onReply: Function3Base, onBack: Thunk,
    itemModifier: Any?, composer: ComposerScope,
) {
    val parent = comments.firstOrNull { (it as CommentModel).commentId == commentId } as CommentModel?
    androidx.compose.runtime.LaunchedEffect(commentId) { if (parent != null) onLoadReplies.invoke(parent) }
    composer.emit(0x7420, "column", itemModifier) {
        hh1.c(onBack, null, true, null, null, CommentLabels.BACK_ICON, composer, 0, 28)
        if (parent == null) return@emit
        ComposeItemLambda(listOf(parent), likedIds, onChoose, 1).invoke(LazyItemScopeInstance, 0, composer, 0)
        val threadReplies = replies[parent.commentId] as? List<*> ?: emptyList<Any?>()
        for (item in threadReplies) {
            val reply = item as CommentModel
            composer.startMovableGroup(0x7421, reply.commentId)
            IndicatorRow(null, 0L, b06(), ComposableLambdaImpl(0x7422, CommentRowLambda(reply, likedIds, onChoose, 0)), composer as kd3, 0)
            composer.endMovableGroup()
        }
        if (parent.commentId in loadingReplyIds) ContentLambda3(18).invoke(LazyItemScopeInstance, composer, 0)
        // The field takes a plain one-argument function (a StateLambda is one of several arities).
        CommentInputBar(replyText ?: "", tb3 { onTextChange.invoke(it) }, parent.commentId in pendingIds, rb3 {
            onReply.invoke(parent.commentId, replyText ?: "", null)
            onTextChange.invoke("")
            kotlin.Unit
        }, null, vd5.b, composer as kd3, 0, 0x10)
    }
}

/** CommentsScreen again. */
class u41(
    @JvmField val comments: List<*>, @JvmField val selectedIndex: Int, @JvmField val isLoading: Boolean, @JvmField val isLoadingMore: Boolean,
    @JvmField val likedIds: Set<*>, @JvmField val replies: Map<*, *>, @JvmField val replyCursors: Map<*, *>, @JvmField val expandedIds: Set<*>,
    @JvmField val loadingReplyIds: Set<*>, @JvmField val pendingIds: Set<*>, @JvmField val onPost: tb3, @JvmField val onReply: hc3,
    @JvmField val onDelete: tb3, @JvmField val onLoadReplies: tb3, @JvmField val onLoadMore: rb3, @JvmField val itemModifier: yd5,
    @JvmField val modifier: yd5, @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        CommentsScreen(comments, selectedIndex, isLoading, isLoadingMore, likedIds, replies, replyCursors, expandedIds, loadingReplyIds,
            pendingIds, onPost, onReply, onDelete, onLoadReplies, onLoadMore, itemModifier, modifier, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

// Downloads

/** A download's card content: its title and the action button of its state. */
class lo2(
    @JvmField val onResume: rb3, @JvmField val model: VideoDownloadModel, @JvmField val onPause: rb3, @JvmField val onRetry: rb3,
    @JvmField val onDelete: rb3, @JvmField val onClick: rb3, @JvmField val onPlay: rb3,
) : jc3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as ComposerScope
        text(composer, 0x10a2, model.title)
        DownloadActionButton(model.state, vd5.b, onPause, onRetry, onResume, onPlay, composer as kd3, 0, 0)
        return kotlin.Unit
    }
}

/** DownloadItem again (kind 1). */
class dn(
    @JvmField val model: VideoDownloadModel, @JvmField val onClick: rb3, @JvmField val onPause: rb3, @JvmField val onRetry: rb3,
    @JvmField val onResume: rb3, @JvmField val onDelete: rb3, @JvmField val onPlay: rb3, @JvmField val changed: Int, @JvmField val kind: Int,
) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DownloadItem(model, onClick, onPause, onRetry, onResume, onDelete, onPlay, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

/** DownloadActionButton again. */
class it0(
    @JvmField val status: Int, @JvmField val modifier: yd5, @JvmField val onPause: rb3, @JvmField val onRetry: rb3, @JvmField val onResume: rb3,
    @JvmField val onPlay: rb3?, @JvmField val changed: Int, @JvmField val defaults: Int,
) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DownloadActionButton(status, modifier, onPause, onRetry, onResume, onPlay, composer as kd3, again(changed), defaults)
        return kotlin.Unit
    }
}

// The action dialog screen

/** The action dialog's state: a title, a subtitle, a message, and whether the dialog shows. */
data class ActionDialogState(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: Boolean)

/** The action dialog screen's view model: its state in [d]. */
open class ActionDialogViewModel : androidx.lifecycle.ViewModel() {
    @JvmField val d = kotlinx.coroutines.flow.MutableStateFlow(ActionDialogState(null, null, null, false))
}

/** The action dialog's buttons, kind 0 its dismiss and kind 1 its action: each closes it, as the state holds no action to run. */
class ActionDialogButtonAction(@JvmField val viewModel: ActionDialogViewModel, @JvmField val kind: Int) : rb3 {
    override fun invoke(): Any? {
        viewModel.d.value = viewModel.d.value.copy(d = false)
        return kotlin.Unit
    }
}

/** ActionDialogScreen again (kind 28). */
class mg(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val viewModel: ActionDialogViewModel?) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ActionDialogScreen(viewModel, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

// Layout pieces

/** DragHandle again. */
class q41(@JvmField val modifier: yd5, @JvmField val color: Long, @JvmField val changed: Int) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DragHandle(modifier, color, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

/** The thread line's drawing (kind 2): a line of [color] down the indicator's middle, kept for a renderer. */
class ue(@JvmField val color: Long, @JvmField val kind: Int) : tb3 {
    override fun invoke(drawScope: Any?): Any? = kotlin.Unit
}

/** IndicatorRow again. */
class s41(@JvmField val modifier: yd5?, @JvmField val color: Long, @JvmField val contentPadding: b06, @JvmField val content: q71, @JvmField val changed: Int) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        IndicatorRow(modifier, color, contentPadding, content, composer as kd3, again(changed))
        return kotlin.Unit
    }
}

// The upcoming schedule

/** One day of the schedule: its label and its episodes (with the label also as its title). */
data class UpcomingSection(@JvmField val label: String, @JvmField val items: List<UpcomingModel>) {
    @Suppress("UNCHECKED_CAST")
    constructor(label: String, items: Iterable<*>) : this(label, items.toList() as List<UpcomingModel>)

    val title: String get() = label
}

/**
 * The schedule's scroll effect: with [scrollToToday], once the sections are known, selects the
 * first section from today on (else the first) and reports its label to [onVisibleDateChange].
 */
class et1(
    @JvmField val scrollToToday: Boolean, @JvmField val listState: gi4, @JvmField val sections: List<*>, @JvmField val selected: nj5<Any?>,
    @JvmField val visibleIndex: to7, @JvmField val onVisibleDateChange: tb3, completion: Any?,
) : hc3 by BodyEffect({
    if (scrollToToday && sections.isNotEmpty()) {
        val labels = sections.map { (it as UpcomingSection).label }
        val index = labels.indexOf("Today").takeIf { it >= 0 } ?: labels.indexOf("Tomorrow").takeIf { it >= 0 } ?: 0
        visibleIndex.h(index)
        selected.value = labels[index]
        onVisibleDateChange.invoke(labels[index])
    }
})

/**
 * The schedule's next page (kind 5): asks for it when the list is not loading and its end is not
 * reached. Kind 25 (runBlocking's body, merged into this class) runs [block] and completes
 * [deferred] with its result.
 */
class c23 private constructor(
    @JvmField val listState: gi4?, @JvmField val state: rv2?, @JvmField val onLoadMore: rb3?,
    private val deferred: p74?, private val block: hc3?, @JvmField val kind: Int,
) : hc3 {
    constructor(listState: gi4, state: rv2, onLoadMore: rb3, completion: Any?, kind: Int) : this(listState, state, onLoadMore, null, null, kind)

    constructor(deferred: p74, block: hc3, completion: Any?, kind: Int) : this(null, null, null, deferred, block, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = BodyEffect {
        if (kind == 25) {
            val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block!!.invoke(scope, it) }
            (deferred as y51).deferred.complete(result)
        } else if (!state!!.c && !state.d && state.a.isNotEmpty()) {
            onLoadMore!!.invoke()
        }
    }.invoke(scope, continuation)
}

/**
 * The schedule's list (kind 3): each day's label, then its episodes through [itemContent]; a
 * tap on a day's label reports it to [onVisibleDateChange]. Kind 0 is activity-compose's result
 * launcher effect (merged into this class): it registers the contract with the registry.
 */
class q7(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : tb3 {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) {
            (first as j7).launcher = fourth
            return null
        }
        val list = arg as LazyListContent
        val state = first as rv2
        for (section in second as List<*>) {
            section as UpcomingSection
            list.item("header-" + section.label, null, hc3 { c, _ ->
                (c as ComposerScope).emit(0x7430, "text", Clickables.clickable(null, true, rb3 { (third as tb3).invoke(section.label) }),
                    { it.text = section.label })
                kotlin.Unit
            })
            for (model in section.items) {
                list.item((model as UpcomingModel).hashCode(), null, hc3 { c, _ ->
                    (fourth as jc3).invoke(model, c, 0)
                })
            }
        }
        if (state.c) list.item("loading", null, hc3 { c, _ -> jl6.a(null, 0L, 0f, 0L, 0, 0f, c as ComposerScope, 0, 0); kotlin.Unit })
        return kotlin.Unit
    }
}
