package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.calbetor.animapp.model.DeviceSessionModel
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

// The account's screens that ComposeActivity shows: the devices, ...

/** A button holding [content] (a slot of the first commit's text holders). */
private fun SlotButton(key: Int, content: Any?, onClick: () -> Unit) =
    emitClickable(currentComposer, key, "button", onClick, true, null, content, RowScopeInstance)

/**
 * Manage devices: a back button (ToolbarActionContent 22), the first commit's body
 * (AnimeUiLambda 1 over SessionViewModel: the spinner, the error with its retry, or the list of
 * devices), and on a free account the upgrade banner (ComposeSwitchLambda2 15), which opens the
 * Pro plans sheet. A device's "Remove device" asks to confirm ("Remove" or "Cancel"; MultiCaseTask
 * 26 removes it and the list loads again).
 */
fun ManageDevicesRoute(onBack: () -> Unit) {
    val composer = currentComposer
    val viewModel = koinViewModel<SessionViewModel>()
    val state = (viewModel.sessionState as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
    val selection = remember { mutableStateOf<Any?>(null) }
    val upgrade = rememberProUpgradeState(koinInject<ProUpgradeProvider>())
    val purchase = remember { PurchaseFlow() }
    purchase.onUpgrade = { upgrade.open() }
    val notice = remember { mutableStateOf<Any?>(FixedPointMath2(null)) }
    SlotButton(0xac01, ToolbarActionContent(22), onBack)
    val devices = state.value as DeviceState
    AnimeUiLambda(viewModel, state, viewModel, devices.devices, selection).invoke(InnerPadding(0f, 0f, 0f, 0f), composer, 0)
    if (!devices.loading && devices.error == null && devices.maxDevices <= 1) {
        ComposeSwitchLambda2(15, purchase, notice).invoke(LazyItemScopeInstance, composer, 0)
    }
    devices.message?.let { message -> composer.emit(0xac02, "text", null, { it.text = message }) }
    val device = selection.value as? DeviceSessionModel
    if (device != null) {
        AlertDialog(
            onDismissRequest = { selection.value = null },
            confirmButton = { SlotButton(0xac03, ActionButtonContent(28)) { confirmRemoval(viewModel, device, selection) } },
            dismissButton = { SlotButton(0xac04, ActionButtonContent(27)) { selection.value = null } },
            text = { composer.emit(0xac05, "text", null, { it.text = db9.H0(device) }) },
        )
    }
    ProUpgradeHost(upgrade)
}

private fun confirmRemoval(viewModel: SessionViewModel, device: DeviceSessionModel, selection: androidx.compose.runtime.MutableState<Any?>) {
    selection.value = null
    val state = viewModel.sessionState.value as SessionState
    if (state.pendingId == null && !state.loaded) {
        viewModel.update { it.copy(pendingId = device.sessionId, message = null) }
        CoroutineLauncher.launch(HashUtil.scopeOf(viewModel), null, null, FetchAnimeLaunchBlock(viewModel, device.sessionId, null, 1), 3)
    }
}
