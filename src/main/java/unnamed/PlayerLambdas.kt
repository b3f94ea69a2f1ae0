package unnamed

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkWithDetail

/*
 * The lambdas of the player screen (PlayerUiComponents), in the form the compiled code makes
 * them: merged classes whose constructor's last number picks the body, content lambdas of two or
 * three arguments (composer, changed; or scope, composer, changed) and the restart lambdas that
 * run a composable again with the arguments it had.
 */

private fun changedOf(value: Any?): Int = CharUtils.updateChangedFlags(((value as? Int) ?: 0) or 1)

@Suppress("UNCHECKED_CAST")
private fun <T> StateHolder<*>.set(value: T) {
    (this as StateHolder<T>).value = value
}

/** The content of ToggleButton: its label, or a small spinner while it is busy (not enabled). */
class ButtonContentLambdas(@JvmField val enabled: Boolean, @JvmField val kind: Int) : jc3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        if (!enabled) ProgressIndicators.circular(Sizing.size(null, 16f), 0L, 2f, 0L, 0, 0f, c, 0, 0)
        else plainText(c, if (kind == 9) "Subscribed" else "Subscribe")
        return kotlin.Unit
    }
}

/**
 * Button and card contents (kind 8: the report dialog's Submit, disabled while reporting; 9: its
 * Cancel; 12: PrimaryActionCard's Download row; 7: ToggleCard's Like row), and ToggleCard's
 * restart lambda (the second constructor).
 */
class ActionLambdas : hc3 {
    @JvmField val onClick: Thunk
    @JvmField val flag: Boolean
    @JvmField val kind: Int
    @JvmField val changed: Int

    constructor(onClick: Thunk, flag: Boolean, kind: Int) {
        this.onClick = onClick
        this.flag = flag
        this.kind = kind
        this.changed = 0
    }

    /** ToggleCard(active, onClick) again. */
    constructor(active: Boolean, onClick: Thunk, changed: Int) {
        this.onClick = onClick
        this.flag = active
        this.kind = -1
        this.changed = changed
    }

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as ComposerScope
        when (kind) {
            -1 -> PlayerUiComponents.ToggleCard(flag, onClick, c as UiComposer, CharUtils.updateChangedFlags(changed or 1))
            8 -> textButton(c, 0xac08, if (flag) "Sending..." else "Submit", !flag) { onClick.invoke() }
            9 -> textButton(c, 0xac09, "Cancel", !flag) { onClick.invoke() }
            12 -> textButton(c, 0xac0c, if (flag) "Downloading..." else "Download", !flag) { onClick.invoke() }
            else -> textButton(c, 0xac07, if (flag) "Liked" else "Like") { onClick.invoke() }
        }
        return kotlin.Unit
    }
}

/** LabeledActionCard's content: the label as a row that runs onClick, with a spinner while active. */
class CardContentLambdas(@JvmField val kind: Int, @JvmField val onClick: Thunk, @JvmField val label: String?, @JvmField val active: Boolean) : jc3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        emitClickable(c, 0xcc06, "row", { onClick.invoke() }, !active, null, { inner: Any?, _: Any? ->
            val ic = inner as ComposerScope
            plainText(ic, label)
            if (active) ProgressIndicators.circular(Sizing.size(null, 16f), 0L, 2f, 0L, 0, 0f, ic, 0, 0)
        }, null)
        return kotlin.Unit
    }
}

/** The report dialog's text: ComposeLambda2's case 6 (the question and one chip per issue, the chosen one marked). */
class ReportOptionsContent(@JvmField val kind: Int, @JvmField val onIssueSelected: UnaryCallback, @JvmField val issue: LinkIssue) : hc3 {
    private val body = ComposeLambda2(kind, OneArgFunction { onIssueSelected.invoke(it) }, issue)

    override fun invoke(composer: Any?, changed: Any?): Any? = body.invoke(composer, changed)
}

/** The source sheet's content: the source list, with a retry button when the search failed. */
class SourceSheetContent(
    @JvmField val sourceState: SourceState,
    @JvmField val sourceLocked: Boolean,
    @JvmField val loadingSources: Boolean,
    @JvmField val sourceError: String?,
    @JvmField val noAlternatives: Boolean,
    @JvmField val onSelect: UnaryCallback,
    @JvmField val onRetry: Thunk,
) : jc3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val notice = when {
            sourceLocked -> "This source is locked for this episode."
            noAlternatives -> "Looking for other sources..."
            else -> sourceError
        }
        PlayerUiComponents.SourceList(sourceState.links, sourceState.selectedLink, loadingSources,
            "Finding sources...", if (sourceError != null) "No sources found." else "No sources available.",
            notice, null, onSelect, PaddingHelper.paddingSymmetric(null, 16f, 8f), c, 0)
        if (sourceError != null && !loadingSources) textButton(c, 0x55e1, "Retry") { onRetry.invoke() }
        return kotlin.Unit
    }
}

/**
 * Kind 18: the source list's items (a LazyListScope lambda): one chip per source, the selected one
 * marked, a tap hands it to onSelect. Kind 17: the effect that puts back the activity's
 * orientation and system bars when the player screen leaves.
 */
class SharedLambdas(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind == 17) {
            val activity = first as Activity?
            val orientation = second as StateHolder<Any?>
            val systemUi = third as StateHolder<Any?>
            return DisposableEffectResult { ScreenModes.restore(activity, orientation, systemUi) }
        }
        val scope = arg as LazyListContent
        val sources = first as List<LinkWithDetail>
        val onSelect = third as UnaryCallback
        // Each source is ComposeItemLambda's link chip (case 3), the selected one in its colours.
        scope.items(sources.size, Callback2 { index -> linkKey(sources[index as Int]) }, null,
            ComposeItemLambda(sources, second, Callback2 { onSelect.invoke(it) }, 3))
        return kotlin.Unit
    }
}

/** The initial values of the player screen's saveable states: all false, but the report reason (1). */
class PlayerStateFactories(@JvmField val kind: Int) : Thunk {
    override fun invoke(): Any = if (kind == 1) mutableStateOf(LinkIssue.SLOW_LINK.code) else mutableStateOf(false)
}

/** The initial values of more saveable states (kinds 28, 29): false. */
class SavedStateFactories(@JvmField val kind: Int) : Thunk {
    override fun invoke(): Any = mutableStateOf(false)
}

/** Closes a dialog, sheet or menu: its state becomes false. */
class StateLambdas(@JvmField val kind: Int, @JvmField val state: StateHolder<*>) : Thunk {
    override fun invoke(): Any {
        state.set(false)
        return kotlin.Unit
    }
}

/**
 * Kinds 2 and 3: closes the menu ([first]) and opens the dialog ([second]). Kind 4, back in
 * fullscreen: leaves fullscreen ([second]) and unlocks the rotation ([first]).
 */
class StateSwitchLambdas(@JvmField val first: StateHolder<*>, @JvmField val second: StateHolder<*>, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        if (kind == 4) {
            first.set(false)
            second.set(false)
        } else {
            first.set(false)
            second.set(true)
        }
        return kotlin.Unit
    }
}

/** Kind 22: keeps the code of the chosen LinkIssue. */
class SelectionLambdas(@JvmField val kind: Int, @JvmField val state: StateHolder<*>) : Callback2 {
    override fun invoke(arg: Any?): Any {
        state.set((arg as? LinkIssue)?.code ?: (arg as? Int) ?: LinkIssue.SLOW_LINK.code)
        return kotlin.Unit
    }
}

/**
 * Kind 0, retry after a failure: asks for the sources again, marks the retry requested
 * ([first]) and the media not ready ([second]). Kind 1, the report's Submit: reports the link
 * with the chosen reason ([second]) and closes the dialog ([first]).
 */
class DialogCallbackLambdas(@JvmField val actions: PlayerActions, @JvmField val first: StateHolder<*>, @JvmField val second: StateHolder<*>, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        if (kind == 0) {
            first.set(true)
            second.set(false)
            actions.onRetrySources.invoke()
        } else {
            actions.onReportLink.invoke((second.value as? Int) ?: LinkIssue.SLOW_LINK.code)
            first.set(false)
        }
        return kotlin.Unit
    }
}

/** Kind 0: the autoplay choice (a Boolean); kind 1: the speed (a Float). Each closes its dialog ([state]). */
class DialogConfirmLambdas(@JvmField val kind: Int, @JvmField val state: StateHolder<*>, @JvmField val actions: PlayerActions) : Callback2 {
    override fun invoke(arg: Any?): Any {
        state.set(false)
        if (kind == 0) actions.onAutoplayChanged.invoke(arg) else actions.onSpeedChanged.invoke(arg)
        return kotlin.Unit
    }
}

/** The confirm button of the episode dialogs: 0 downloads, 1 deletes the download, 2 refreshes the links. */
class AlertConfirmContent(@JvmField val kind: Int, @JvmField val state: StateHolder<*>, @JvmField val actions: PlayerActions) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            0 -> "Download"
            1 -> "Delete"
            else -> "Refresh"
        }
        textButton(composer as ComposerScope, 0xac00 + kind, label) {
            state.set(false)
            when (kind) {
                0 -> actions.onDownload.invoke()
                1 -> actions.onDeleteDownload.invoke()
                else -> actions.onRefreshLinks.invoke()
            }
        }
        return kotlin.Unit
    }
}

/** The dismiss button of the episode dialogs: closes the dialog. */
class AlertDismissContent(@JvmField val kind: Int, @JvmField val state: StateHolder<*>) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton(composer as ComposerScope, 0xad00 + kind, "Cancel") { state.set(false) }
        return kotlin.Unit
    }
}

/** The text of the episode dialogs about [video]: 0 says what replacing its download does (DialogContentLambda 1), 1 asks to delete its download. */
class AlertTextContent(@JvmField val video: VideoModel, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) return DialogContentLambda(1).invoke(composer, changed)
        plainText(composer as ComposerScope, episodeDialogText(video, kind))
        return kotlin.Unit
    }
}

/**
 * The quality dialog's choice (a height; 0 for Auto): closes the dialog, keeps the request and
 * applies it to the player when there is one (else the player setup applies it later).
 */
class QualitySelectHandler(
    @JvmField val state: PlayerUiState,
    @JvmField val dialogState: StateHolder<*>,
    @JvmField val pendingQuality: StateHolder<*>,
    @JvmField val playerState: StateHolder<*>,
    @JvmField val actions: PlayerActions,
    @JvmField val qualityOptions: StateHolder<*>,
    @JvmField val kind: Int,
) : Callback2 {
    override fun invoke(arg: Any?): Any {
        dialogState.set(false)
        pendingQuality.set(arg as? Int)
        val player = playerState.value as ExoPlayer?
        if (player != null) {
            PlayerUiComponents.applyPendingQuality(state, actions, pendingQuality, qualityOptions, player)
        }
        return kotlin.Unit
    }
}

/**
 * The source sheet's choice (a LinkWithDetail): closes the sheet; the playing source loads again
 * where it is, another one is handed to the screen's owner to play.
 */
class SourceSelectHandler(
    @JvmField val playerState: StateHolder<*>,
    @JvmField val activeMedia: StateHolder<*>,
    @JvmField val reloadRequest: StateHolder<*>,
    @JvmField val sheetState: StateHolder<*>,
    @JvmField val source: ResolvedSource?,
    @JvmField val actions: PlayerActions,
    @JvmField val reloadCounter: LongStateHolder,
    @JvmField val selectedLink: LinkWithDetail?,
    @JvmField val useExternal: Boolean,
) : Callback2 {
    override fun invoke(arg: Any?): Any {
        sheetState.set(false)
        val link = arg as LinkWithDetail
        if (isSameLink(link, selectedLink)) {
            PlayerUiComponents.reloadAtCurrentPosition(useExternal, source, playerState, activeMedia, reloadCounter, reloadRequest)
        } else {
            actions.onSelectLink.invoke(link)
        }
        return kotlin.Unit
    }
}

// Restart lambdas: each runs its composable again with the arguments it had.

class ToggleButtonRestarter(@JvmField val selected: Boolean, @JvmField val enabled: Boolean, @JvmField val onClick: Thunk, @JvmField val changed: Int) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.ToggleButton(selected, enabled, onClick, composer as UiComposer, changedOf(changed))
        return kotlin.Unit
    }
}

class MessageCardRestarter(@JvmField val message: String?, @JvmField val onClick: Thunk, @JvmField val changed: Int, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.MessageCard(message, onClick, composer as UiComposer, changedOf(changed))
        return kotlin.Unit
    }
}

class OverlayRestarter(@JvmField val changed: Int, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.PreparingVideoOverlay(changedOf(changed), composer as UiComposer)
        return kotlin.Unit
    }
}

class ReportDialogRestarter(
    @JvmField val issue: LinkIssue, @JvmField val reporting: Boolean, @JvmField val onIssueSelected: UnaryCallback,
    @JvmField val onDismiss: Thunk, @JvmField val onSubmit: Thunk, @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.LinkIssueDialog(issue, reporting, onIssueSelected, onDismiss, onSubmit, composer as UiComposer, changedOf(changed))
        return kotlin.Unit
    }
}

class SourceSheetRestarter(
    @JvmField val sourceState: SourceState, @JvmField val loadingSources: Boolean, @JvmField val previousLink: LinkWithDetail?,
    @JvmField val sourceLocked: Boolean, @JvmField val sourceError: String?, @JvmField val onRetry: Thunk,
    @JvmField val onSelect: UnaryCallback, @JvmField val onDismiss: Thunk, @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.SourceSelectionSheet(sourceState, loadingSources, previousLink, sourceLocked, sourceError, onRetry,
            onSelect, onDismiss, composer as UiComposer, changedOf(changed))
        return kotlin.Unit
    }
}

class CommentsPreviewRestarter(
    @JvmField val commentCount: Int, @JvmField val latest: CommentModel?, @JvmField val hidden: Boolean,
    @JvmField val onClick: Thunk, @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.CommentsPreview(commentCount, latest, hidden, onClick, composer as UiComposer, changedOf(changed))
        return kotlin.Unit
    }
}

class SourceListRestarter(
    @JvmField val sources: List<*>, @JvmField val selected: LinkWithDetail?, @JvmField val loading: Boolean,
    @JvmField val loadingText: String?, @JvmField val emptyText: String?, @JvmField val notice: String?,
    @JvmField val header: BinaryCallback?, @JvmField val onSelect: UnaryCallback, @JvmField val modifier: UiModifier?,
    @JvmField val changed: Int, @JvmField val kind: Int,
) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.SourceList(sources, selected, loading, loadingText, emptyText, notice, header, onSelect, modifier,
            composer as UiComposer, changedOf(changed))
        return kotlin.Unit
    }
}

class LabeledCardRestarter(
    @JvmField val label: String?, @JvmField val active: Boolean, @JvmField val onClick: Thunk,
    @JvmField val modifier: UiModifier?, @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.LabeledActionCard(changedOf(changed), onClick, composer as UiComposer, modifier, label, active)
        return kotlin.Unit
    }
}

class CardRestarter(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val onClick: Thunk, @JvmField val modifier: UiModifier?, @JvmField val active: Boolean) : hc3 {
    override fun invoke(composer: Any?, c: Any?): Any? {
        PlayerUiComponents.PrimaryActionCard(changedOf(changed), onClick, composer as UiComposer, modifier, active)
        return kotlin.Unit
    }
}
