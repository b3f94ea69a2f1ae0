package unnamed

import android.content.Intent
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.calbetor.animapp.activities.LeaderBoardActivity
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.AppTheme
import com.calbetor.animapp.model.DeviceSessionModel
import com.calbetor.animapp.model.DeviceSessionsPayloadModel
import com.calbetor.animapp.model.GoogleDeviceCodeModel
import com.calbetor.animapp.model.GoogleLoginType
import com.calbetor.animapp.model.LoginType
import com.calbetor.animapp.model.download.DownloadLibrarySummary
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

// The account's screens that ComposeActivity shows: the settings, the devices, ...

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
            confirmButton = { SlotButton(0xac03, ActionButtonContent(28)) { MultiCaseTask(viewModel, device, selection, 26).invoke() } },
            dismissButton = { SlotButton(0xac04, ActionButtonContent(27)) { selection.value = null } },
            text = { composer.emit(0xac05, "text", null, { it.text = db9.H0(device) }) },
        )
    }
    ProUpgradeHost(upgrade)
}

/** A settings row: "[label]: [value]", or the label alone for a row with no value; a tap runs [onClick]. */
private fun SettingRow(label: String, value: String, onClick: () -> Unit) {
    val composer = currentComposer
    emitClickable(composer, 0x5e70, "row", onClick, true, null, hc3 { c, _ ->
        (c as ComposerScope).emit(0x5e71, "text", null, { it.text = if (value.isEmpty()) label else "$label: $value" })
        Unit
    }, RowScopeInstance)
}

/** A switch of the settings: its value, and the first commit's writer (ReceiverCallback [op]) on a tap. */
private fun SwitchRow(label: String, value: Any?, viewModel: SettingsViewModel, op: Int) {
    val on = value == true
    SettingRow(label, if (on) "On" else "Off") {
        ReceiverCallback(1, viewModel, SettingsViewModel::class.java, "", "", 0, op).invoke(!on)
    }
}

/** A picker of the settings: open while it is the view model's selected item, an option a line, the chosen one marked. */
private fun PickerRow(key: String, label: String, value: Any?, options: List<Pair<Any?, Any?>>, viewModel: SettingsViewModel, write: (Any?) -> Unit) {
    val open = viewModel.selectedItem.value == key
    val shown = options.firstOrNull { it.second == value }?.first ?: value
    SettingRow(label, shown.toString()) { viewModel.selectedItem.value = if (open) null else key }
    if (!open) return
    for ((optionLabel, optionValue) in options) {
        val composer = currentComposer
        emitClickable(composer, 0x5e72, "row", {
            write(optionValue)
            viewModel.selectedItem.value = null
        }, true, null, hc3 { c, _ ->
            (c as ComposerScope).emit(0x5e73, "text", null, { it.text = (if (optionValue == value) "(*) " else "( ) ") + optionLabel })
            Unit
        }, RowScopeInstance)
    }
}

/**
 * Settings: a back button (DialogContentLambda 25) and the header (24), then a row per setting of
 * SettingsViewModel, each showing the value its flow gives: the switches write through the first
 * commit's ReceiverCallback ops (22 to 29), the pickers (theme, dub, quality, download quality,
 * parallel downloads 1 to 5) the preferences the view model reads; "Delete All" (ContentLambda3 2) asks first
 * ("Delete All Downloads?", ToolbarActionContent 23, with what it frees, ContentLambda2 11) and
 * runs CallbackDispatcher 26; signed in, "Manage devices" opens the devices; then the legal rows (ToolbarActionContent 1 and 2).
 */
fun SettingsRoute(onBack: () -> Unit) {
    val composer = currentComposer
    val vm = koinViewModel<SettingsViewModel>()
    val activity = composer.composition.host as ComposeActivity
    val prefs = vm.getSettings().host.prefs
    fun value(flow: iq6<*>) = flow.collectAsState().value
    (vm.selectedItem as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
    val askDelete = remember { mutableStateOf(false) }
    val syncOpen = remember { mutableStateOf(false) }
    if (syncOpen.value) return AccountSyncPage { syncOpen.value = false }
    SlotButton(0x5e01, DialogContentLambda(25), onBack)
    DialogContentLambda(24).invoke(composer, 0)
    val yesNo = listOf<Pair<Any?, Any?>>("On" to true, "Off" to false)
    PickerRow("theme", "Theme", value(vm.appTheme), AppTheme.entries.map { it.name to it }, vm) { prefs.putString("app_theme", (it as AppTheme).name) }
    PickerRow("dub", "Dub", value(vm.dubLanguage), listOf("Sub" to false, "Dub" to true), vm) { prefs.putBoolean("dub_language", it as Boolean) }
    val qualities = vm.qualityOptions.map { (it as wf7).first to it.second }
    PickerRow("quality", "Quality", value(vm.videoQuality), qualities, vm) { prefs.putInt("video_quality", it as Int) }
    PickerRow("download_quality", "Quality for download", value(vm.downloadVideoQuality), vm.downloadQualityOptions.map { (it as wf7).first to it.second }, vm) {
        vm.getSettings().setDownloadVideoQuality(it as Int)
    }
    PickerRow("ask_quality", "Ask quality", value(vm.askDownloadQualityPerEpisode), yesNo, vm) { prefs.putBoolean("ask_download_quality_per_episode", it as Boolean) }
    PickerRow("episode_notification", "New episodes", value(vm.episodeNotification), yesNo, vm) { prefs.putBoolean("episode_notification", it as Boolean) }
    SwitchRow("New dubs", value(vm.dubEpisodeNotification), vm, 22)
    SwitchRow("New anime", value(vm.animeNotification), vm, 23)
    SwitchRow("Hide last comment", value(vm.hideLastComment), vm, 24)
    SwitchRow("WIFI", value(vm.downloadWifiOnly), vm, 29)
    PickerRow("limit", "Limit", value(vm.maxActiveDownloads), vm.episodeNumbers.map { (it as wf7).first to it.second }, vm) { prefs.putInt("max_active_downloads", it as Int) }
    if (value(vm.loggedIn) == true) SwitchRow("Incognito mode", value(vm.incognitoMode), vm, 25)
    SwitchRow("Auto fullscreen", value(vm.autoFullscreen), vm, 26)
    SwitchRow("Continue watching", value(vm.continueWatchingEnabled), vm, 27)
    if (value(vm.canAddVideos) == true) SwitchRow("Test actions", value(vm.testActionsEnabled), vm, 28)
    if (value(vm.loggedIn) == true) SettingRow("Manage devices", "") { activity.viewModel.backStack.add(ManageDevicesScreen) }
    SlotButton(0x5e02, ContentLambda3(2)) { askDelete.value = true }
    SlotButton(0x5e07, ToolbarActionContent(0)) { syncOpen.value = true }
    SlotButton(0x5e03, ToolbarActionContent(1)) {}
    SlotButton(0x5e04, ToolbarActionContent(2)) {}
    if (askDelete.value) {
        val summary = value(vm.downloadLibrarySummary) as DownloadLibrarySummary
        AlertDialog(
            onDismissRequest = { askDelete.value = false },
            confirmButton = {
                SlotButton(0x5e05, ActionButtonContent(0)) {
                    askDelete.value = false
                    CallbackDispatcher(0, vm, SettingsViewModel::class.java, "deleteAllDownloads", "deleteAllDownloads()V", 0, 26).invoke()
                }
            },
            dismissButton = { SlotButton(0x5e06, ActionButtonContent(1)) { askDelete.value = false } },
            title = { ToolbarActionContent(23).invoke(composer, 0) },
            text = { ContentLambda2(summary, 11).invoke(composer, 0) },
        )
    }
}

/**
 * The leaderboard: the first commit's leaderboard screen is LeaderBoardActivity, so the route
 * starts it and leaves the key off the stack (back from the activity returns to where the user was).
 */
fun LeaderboardRoute(onBack: () -> Unit) {
    val activity = currentComposer.composition.host as ComposeActivity
    LaunchedEffect(Unit) {
        activity.viewModel.backStack.remove(LeaderboardScreen)
        activity.startActivity(Intent(activity, LeaderBoardActivity::class.java))
    }
}

/**
 * Manage subscription: the key leaves the stack, and DispatchLambda2 2 opens its url (outside the
 * app, else in the in-app browser screen it pushes), so back from either returns to the profile.
 */
fun ManageSubscriptionRoute(onBack: () -> Unit, activity: ComposeActivity) {
    val screen = activity.viewModel.backStack.lastOrNull() as? ManageSubscriptionScreen ?: return
    LaunchedEffect(screen) {
        activity.viewModel.backStack.remove(screen)
        DispatchLambda2(2, SubscriptionValidator(activity), { page: Any? -> activity.viewModel.backStack.add(page as PlayerRouterEvent) }).invoke(screen.url)
    }
}

/**
 * Request an anime: a back button (DialogContentLambda 28), the title (ComposeCallbackLambda 2),
 * the search field ("Search...", 26; "Clear", 27) and its search (the default, CallbackDispatcher 8
 * on PageSource), then the titles found (RequestedComposables.RequestedItem; while they load,
 * ContentLambda3 9, and "Try Again", 10, when they couldn't). A title tapped opens
 * the sheet: the question (ContentLambda2 5) and its card with "Confirm Request"
 * (ComposeSwitchLambda2 7), which asks for it (MultiCaseTask 6: ActionCoroutine2 kind 8) and closes.
 */
fun AnimeRequestRoute(onBack: () -> Unit) {
    val composer = currentComposer
    val source = koinViewModel<PageSource>()
    val query = (source.queryState.query as kotlinx.coroutines.flow.StateFlow<*>).collectAsState().value as String
    val results = (source.state as kotlinx.coroutines.flow.StateFlow<*>).collectAsState().value
    val selected = remember { mutableStateOf<Any?>(null) }
    SlotButton(0x4e10, DialogContentLambda(28), onBack)
    ComposeCallbackLambda(2).invoke(composer, 0)
    composer.emit(0x4e11, "field", null, {
        it.text = query
        it.onValueChange = { new -> source.queryState.query.value = new as String }
    }) { DialogContentLambda(26).invoke(composer, 0) }
    SlotButton(0x4e12, DialogContentLambda(27)) { source.queryState.query.value = ""; source.resetResults() }
    SlotButton(0x4e13, DialogContentLambda(-1)) {
        CallbackDispatcher(0, source, PageSource::class.java, "search", "search()V", 0, 8).invoke()
    }
    when (results) {
        is LoadingState -> ContentLambda3(9).invoke(LazyItemScopeInstance, composer, 0)
        is FailureResult3 -> {
            composer.emit(0x4e14, "text", null, { it.text = results.error.message })
            SlotButton(0x4e15, ContentLambda3(10)) { source.loadResults() }
        }
        is LimitReachedResult -> for (request in results.value as List<*>) {
            RequestedComposables.RequestedItem(request as com.calbetor.animapp.model.AnimeRequestedModel,
                Thunk { selected.value = request; Unit }, composer, 0)
        }
    }
    val request = selected.value as? com.calbetor.animapp.model.AnimeRequestedModel ?: return
    BottomSheets.modalSheet(Thunk { selected.value = null; Unit }, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null, hc3 { _, _ ->
        ContentLambda2(request, 5).invoke(composer, 0)
        ComposeSwitchLambda2(7, request, MultiCaseTask(source, request, selected, 6)).invoke(ColumnScopeInstance, composer, 0)
        Unit
    }, composer, 0, 0, 0)
}

/** A button of a sign-in service whose art is not in the project: a placeholder icon and the service's name. */
private fun ServiceButton(key: Int, name: String, onClick: () -> Unit) =
    SlotButton(key, hc3 { c, _ ->
        (c as ComposerScope).emit(key + 1, "icon", null, { it.text = name })
        Unit
    }, onClick)

/**
 * The sign-in's first step (before the email code): Google, by the config's googleLoginType (CODE:
 * the device code, whose dialog shows while GoogleLoginPoller waits for approval; DISABLED: none),
 * Facebook (TaskRunner2 1, on the LoginManager stand-in, whose cancel FacebookLoginCallback shows) and "Continue with Email" (TaskRunner2 2).
 */
fun SocialSignInStep(holder: DeviceSessionsHolder, onEmail: () -> Unit) {
    val composer = currentComposer
    val config = koinInject<UserStore>().getAppConfig()
    val state = holder.state.value
    val googleType = config?.googleLoginType ?: GoogleLoginType.CODE
    if (googleType == GoogleLoginType.CODE) ServiceButton(0x6a01, "Google") { holder.startGoogleCode() }
    ServiceButton(0x6a03, "Facebook") { TaskRunner2(1, holder, LoginManager(callbacks.FacebookLoginCallback(holder))).invoke() }
    SlotButton(0x6a05, ActionButtonContent(23)) { TaskRunner2(2, AuthHolder(), Callback2 { onEmail(); Unit }).invoke() }
    (holder.error.value as? FailureResult3)?.let { failure -> composer.emit(0x6a06, "text", null, { it.text = failure.error.message }) }
    if (state is Loading) ProgressComposable.circularProgress(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
    if (state is GoogleDeviceCodeModel) DeviceCodeComposables.DeviceCodeDialog(state, Thunk { holder.cancelGoogleCode(); Unit }, composer, 0)
}

/**
 * The device limit's dialog ("Maximum devices reached", ToolbarActionContent 25): the server's
 * message, the plans' limits (DialogContentLambda 6), the account's devices to pick one from (the
 * least recently active is "Recommended", 7, and picked first), "Remove & Continue"
 * (ActionButtonContent2 4, busy while the sign-in runs again) and "Cancel".
 */
fun DeviceLimitDialog(info: DeviceLimitInfo, busy: Boolean, onRemove: (Int) -> Unit, onDismiss: () -> Unit) {
    val composer = currentComposer
    val recommended = info.devices.minByOrNull { it.lastActiveAt ?: "" }
    // The picked device's session: a row sets it (SwitchLambda 13), "Remove & Continue" hands it on (14).
    val picked = remember(info) { androidx.compose.runtime.mutableIntStateOf(recommended?.sessionId ?: 0) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            emitClickable(composer, 0x6b01, "button", SwitchLambda(14, Callback2 { onRemove(it as Int); Unit }, picked), !busy && recommended != null, null,
                ActionButtonContent2(busy, 4), RowScopeInstance)
        },
        dismissButton = { SlotButton(0x6b02, ActionButtonContent(27), onDismiss) },
        title = { ToolbarActionContent(25).invoke(composer, 0) },
        text = {
            composer.emit(0x6b03, "text", null, { it.text = info.message })
            DialogContentLambda(6).invoke(composer, 0)
            for (device in info.devices) {
                emitClickable(composer, 0x6b04, "row", SwitchLambda(13, device, picked), true, null, hc3 { c, _ ->
                    val scope = c as ComposerScope
                    scope.emit(0x6b05, "text", null, { it.text = (if (picked.intValue == device.sessionId) "(*) " else "( ) ") + db9.H0(device) })
                    if (device === recommended) DialogContentLambda(7).invoke(scope, 0)
                    Unit
                }, RowScopeInstance)
            }
        },
    )
}

/** The Google device code's dialog (ComposeLambdaContent 28 restarts it), and, merged into this class, foundation's border modifier. */
object DeviceCodeComposables {
    /** Modifier.border(width, color, shape). */
    @JvmStatic fun border(m: ModifierBase, width: Float, color: Long, shape: Any?): Modifiers = OutlineModifiers.border(m, width, color, shape)

    /** The code to type and where ("Copy Code", "Copy Link"), and "OK" or "Cancel", either of which runs [onDismiss]. */
    @JvmStatic
    fun DeviceCodeDialog(model: GoogleDeviceCodeModel, onDismiss: Thunk, composer: Composer, changed: Int) {
        val c = composer as ComposerScope
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { SlotButton(0x6c01, ActionButtonContent(24)) { onDismiss.invoke() } },
            dismissButton = { SlotButton(0x6c02, ActionButtonContent(27)) { onDismiss.invoke() } },
            text = {
                c.emit(0x6c03, "text", null, { it.text = model.userCode })
                c.emit(0x6c04, "text", null, { it.text = model.verificationUrl })
                val context = c.composition.host as android.content.Context
                val clipboard = ClipboardWriter(ClipboardHolder(context))
                SlotButton(0x6c05, ActionButtonContent(25)) { MultiCaseTask(clipboard, model, context, 23).invoke() }
                SlotButton(0x6c06, ActionButtonContent(26)) { MultiCaseTask(clipboard, model.verificationUrl, context).invoke() }
            },
        )
    }
}

/** The device-limit payload of a refused email sign-in (OtpOutcome.DeviceLimit's extra), or null. */
fun deviceLimitPayload(extra: Any?): DeviceSessionsPayloadModel? = (extra as? kotlinx.serialization.json.JsonElement)?.let {
    runCatching { com.calbetor.animapp.model.helper.JsonHelper.json.decodeFromJsonElement(DeviceSessionsPayloadModel.serializer(), it) }.getOrNull()
}

/**
 * The in-app browser: its bar (ComposeCallbackLambda 27 "Back", the title, 28 "More actions" and
 * its menu's "Open in Browser", the default case, which offers the page's apps: MultiCaseTask 11), then the page in a WebView, which loads the
 * key's url (SuspendActionCoroutine 1); back closes the menu, then steps through the page's
 * history, then leaves (MultiCaseTask 10).
 */
fun BrowserRoute(activity: ComposeActivity, onBack: () -> Unit, sharedState: androidx.compose.runtime.MutableState<Any?>) {
    val composer = currentComposer
    val screen = activity.viewModel.backStack.lastOrNull() as? BrowserScreen ?: return
    val webView = remember(screen) { android.webkit.WebView(activity).apply { webViewClient = android.webkit.WebViewClient() } }
    val menu = remember(screen) { mutableStateOf(false) }
    val back = { MultiCaseTask(webView, Thunk { onBack(); Unit }, menu, 10).invoke(); Unit }
    activity.backHandler = back
    SlotButton(0x7a01, ComposeCallbackLambda(27), back)
    composer.emit(0x7a02, "text", null, { it.text = screen.title })
    SlotButton(0x7a03, ComposeCallbackLambda(28)) { menu.value = !menu.value }
    if (menu.value) SlotButton(0x7a04, ComposeCallbackLambda(-1)) { MultiCaseTask(11, activity, menu, screen.url).invoke() }
    AnimeDetailComposables.ViewHost(webView, composer as kd3, 0)
    EffectHelpers.launchedEffectOneKey(SuspendActionCoroutine(webView, screen.url, null, 1), composer, screen.url)
}

/** A SyncRepository call (the backup or the restore) as the suspend function SyncLaunchBlock runs. */
private class SyncCall(private val repository: SyncRepository, private val backup: Boolean) : Invokable {
    private val call: suspend () -> Any? = { if (backup) repository.backup() else repository.restore() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = (call as (Any?) -> Any?).invoke(continuation)
}

/**
 * Account Sync, from the settings' "Sync Data" (ToolbarActionContent 0): its bar (22 "Back", 21
 * "Account Sync") and the first commit's panel (AnimeUiLambda 0): the status, its icon, title and
 * message, the progress while it syncs, and the backup and restore, which MultiStepAction 0 starts
 * through SyncRepository.
 */
private fun AccountSyncPage(onBack: () -> Unit) {
    val composer = currentComposer
    val repository = koinInject<SyncRepository>()
    val status = remember { mutableStateOf<Any?>(SyncStatus.IDLE) }
    val backup = remember { mutableStateOf<Any?>(true) }
    val message = remember { mutableStateOf<Any?>(null) }
    val progress = remember { mutableStateOf<Any?>(0f) }
    val scope = vp1.y(composer)
    SlotButton(0x5f01, ToolbarActionContent(22), onBack)
    ToolbarActionContent(21).invoke(composer, 0)
    val start = MultiStepAction(scope as LaunchScope, backup as StateCell<*>, status as StateCell<*>, progress as StateCell<*>,
        SyncCall(repository, true), SyncCall(repository, false), message as StateCell<*>)
    AnimeUiLambda(status as StateHolder4<*>, backup as StateHolder4<*>, message as StateHolder4<*>, progress as StateHolder4<*>,
        Callback2 { start.invoke(it) }).invoke(InnerPadding(0f, 0f, 0f, 0f), composer, 0)
}
