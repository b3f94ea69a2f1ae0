package unnamed

import android.content.Context
import com.calbetor.animapp.model.DeviceSessionModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel

/*
 * The app's names that ComposeLambda2's cases call and the first commit does not hold: the
 * composables its restart cases compose again (PanelComposables.Panel, ClickableComposables,
 * SeasonComposables, VideoComposables, SelectorComposables) with their states, the actions its
 * buttons run (StatePairAction, ContextAction with ButtonLabels, SelectIssueAction), the report
 * chip's label (CapturedLambda), the source row's state (SourceUiState) and the device-limit
 * handler's view model (DeviceSessionsViewModel). Each does what its name and its call give.
 */

private fun text(composer: ComposerScope, key: Int, value: String?) = composer.emit(key, "text", null, { it.text = value })

/** A panel's state: whether it shows. */
open class PanelState(@JvmField var visible: Boolean = true)

object PanelComposables {
    /** A panel: while [state] shows it, a box that runs [onClick] when tapped. */
    @JvmStatic fun Panel(state: PanelState, onClick: NoArgFunction, composer: ComposerScope, changed: Int) {
        if (state.visible) composer.emit(0x5a01, "box", Clickables.clickable(null, true, onClick))
    }
}

/** A button's action over two states: kind 1 gives the first the second's value. */
class StatePairAction(@JvmField val first: StateHolder<Any?>, @JvmField val second: StateHolder<Any?>, @JvmField val kind: Int) : NoArgFunction {
    override fun invoke(): Any? {
        first.value = second.value
        return kotlin.Unit
    }
}

object ClickableComposables {
    /** A row of [modifier] that runs [onClick] when tapped. */
    @JvmStatic fun ClickableRow(onClick: NoArgFunction, modifier: ModifierChain, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a02, "row", Clickables.clickable(modifier, true, onClick))
    }
}

object SeasonComposables {
    /** A season: its title, tapped to open it. */
    @JvmStatic fun SeasonItem(model: SeasonModel, onClick: NoArgFunction, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a03, "text", Clickables.clickable(null, true, onClick), { it.text = model.title })
    }
}

/** A video's options: their labels. */
open class OptionsState(@JvmField val options: List<String> = emptyList())

object VideoComposables {
    /** The options: one entry per label, each running [onClick]. */
    @JvmStatic fun OptionsSection(onClick: NoArgFunction, state: OptionsState, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a04, "column", null) {
            for (option in state.options) composer.emit(0x5a05, "text", Clickables.clickable(null, true, onClick), { it.text = option })
        }
    }

    /** A video: its title, tapped to open it. */
    @JvmStatic fun VideoSection(model: VideoModel, onClick: NoArgFunction, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a06, "text", Clickables.clickable(null, true, onClick), { it.text = model.videoTitle })
    }
}

/** A selector's choices and the chosen one. */
open class SelectorState(@JvmField val choices: List<String> = emptyList(), @JvmField val selected: String? = null)

object SelectorComposables {
    /** A selector of [modifier]: tapping hands [onSelect] nothing chosen yet. */
    @JvmStatic fun Selector(modifier: ModifierChain, onSelect: OneArgFunction, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a07, "box", Clickables.clickable(modifier, true, rb3 { onSelect.invoke(null) }))
    }

    /** The choices, each handed to [onSelect] when tapped. */
    @JvmStatic fun SelectorList(onSelect: OneArgFunction, state: SelectorState, composer: ComposerScope, changed: Int) {
        composer.emit(0x5a08, "column", null) {
            for (choice in state.choices) {
                composer.emit(0x5a09, "text", Clickables.clickable(null, true, rb3 { onSelect.invoke(choice) }), { it.text = choice })
            }
        }
    }
}

/** A button's action that needs the context (kind 20): runs [action]. */
class ContextAction(@JvmField val kind: Int, @JvmField val action: NoArgFunction, @JvmField val context: Context) : NoArgFunction {
    override fun invoke(): Any? = action.invoke()
}

/** The label of ComposeLambda2 case 11's button (a ComposableSingletons lambda): its text is not in the first commit. */
object ButtonLabels {
    @JvmField val CONTEXT_LABEL = ComposableLambdaImpl(0x5a0a, hc3 { _, _ -> kotlin.Unit })
}

/** A report chip's action (kind 0): hands the issue to [onSelect]. */
class SelectIssueAction(@JvmField val onSelect: OneArgFunction, @JvmField val issue: VideoIssue, @JvmField val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = onSelect.invoke(issue)
}

/** A report chip's label (kind 16): the issue's label. */
class CapturedLambda(@JvmField val selected: Any?, @JvmField val issue: VideoIssue, @JvmField val onSelect: Any?, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        text(composer as ComposerScope, 0x5a0b, (issue as? LinkIssue)?.label ?: issue.toString())
        return kotlin.Unit
    }
}

/** The source row's state: whether the sources are still being found. */
open class SourceUiState(@JvmField val isLoading: Boolean)

// The device-limit handler (ComposeLambda2 case 4)

/** Where the device sign-in stands: [SessionsLoaded] once the account's devices are in. */
object SessionsLoaded

/** The device sign-in's state: the account, where it stands, whether a request runs, and its message and error. */
data class DeviceSessionsUiState(
    @JvmField val account: Any? = null,
    @JvmField val status: Any? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val error: String? = null,
) {
    companion object {
        /** copy with the fields whose bit of [mask] is set kept from [state]. */
        @JvmStatic fun copy(state: DeviceSessionsUiState, account: Any?, status: Any?, loading: Boolean, message: String?, error: String?, mask: Int) =
            DeviceSessionsUiState(
                if (mask and 1 != 0) state.account else account,
                if (mask and 2 != 0) state.status else status,
                if (mask and 4 != 0) state.loading else loading,
                if (mask and 8 != 0) state.message else message,
                if (mask and 16 != 0) state.error else error,
            )
    }
}

/** The device-limit dialog's data: the message, the account's devices and how many it may have. */
data class DeviceLimitInfo(@JvmField val message: String, @JvmField val devices: List<DeviceSessionModel>, @JvmField val maxDevices: Int, @JvmField val error: String?)

/** The device sign-in's view model: its state, the limit dialog's data, and the request the limit stopped. */
open class DeviceSessionsViewModel : BaseViewModel() {
    @JvmField var pendingKey: String? = null
    @JvmField val uiState: MutableFlowState = StateFlowCell(DeviceSessionsUiState())
    @JvmField val limitDialog: MutableFlowState = StateFlowCell(null)
}
