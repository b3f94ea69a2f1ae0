package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.payment.PaymentItem
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

// The activity's screens and the parts around them that ComposeActivity lays out.

/** A row of texts and tappable labels, as the routes below show them. */
private fun Label(text: String, onClick: (() -> Unit)? = null) {
    val modifier = if (onClick == null) Modifier else ModifierList(listOf(ClickElement({ onClick() }, true)))
    currentComposer.emit(0x1abe1, "text", modifier, { it.text = text })
}

/** A screen that has only its title and a way back: its content is not in the build yet. */
private fun TitledScreen(title: String, onBack: (() -> Unit)?) {
    Label(title)
    if (onBack != null) Label("Back", onBack)
}

/**
 * The catalog home, in a scaffold: the first commit's top bar (ComposeContentLambda3 6: the search
 * field while Search is selected, else the app logo), its tab host (ComposeSwitchLambda2 9, which
 * calls AbstractDecoder.homeContent) and its bottom bar (ComposeContentLambda3 5: Home, Movies,
 * Subscriptions, Search, and Profile with the user's avatar); on Profile the bar also opens Settings. The selected tab is the activity's
 * shared state, so it is still selected when the user comes back from a screen opened from it;
 * it starts at Home. The search field's query is the search view model's.
 */
@Suppress("UNCHECKED_CAST")
fun HomeRoute(activity: ComposeActivity, sharedState: MutableState<Any?>) {
    val composer = currentComposer
    if (sharedState.value !is NavItem) sharedState.value = HomeNavItem
    val selectedNav = sharedState as MutableState<NavItem>
    val searchViewModel = koinViewModel<SearchViewModel>()
    val userStore = koinInject<UserStore>()
    val user = remember(userStore) { userStore.observeUser() }.collectAsState(null).value
    val selected = selectedNav.value
    // The tab shown is reported to analytics (screen_view), as SuspendActionCoroutine 10 does.
    EffectHelpers.launchedEffectOneKey(SuspendActionCoroutine(selected, activity, null, 10), composer, selected)
    val onSelect = Callback2 { item ->
        selectedNav.value = item as NavItem
        Unit
    }
    hh1.e(
        null,
        hc3 { c, _ ->
            ComposeContentLambda3(searchViewModel.query, selected, searchViewModel.searchActive, 6).invoke(selected == SearchNavItem, c, 0)
            // The profile tab's bar opens the settings (its title is the settings header's, DialogContentLambda 24).
            if (selected == ProfileNavItem) Label("Settings") { activity.viewModel.backStack.add(SettingsScreen) }
        },
        hc3 { c, _ ->
            (c as ComposerScope).emit(0x4a70, "row", null) { ComposeContentLambda3(selected, onSelect, user).invoke(c, c, 0) }
            Unit
        },
        null, null, 0, 0L, 0L, null, ComposeSwitchLambda2(9, activity, selectedNav), composer, 0, 0,
    )
}

/**
 * The downloads library (DownloadsItem): the first commit's route body, ComposeContentLambda3 3,
 * on the activity; its close leaves it.
 */
fun DownloadsRoute(screen: DownloadsItem, onBack: () -> Unit, activity: ComposeActivity) {
    val state = remember { mutableStateOf<Any?>(null) }
    ComposeContentLambda3(activity, Thunk { onBack() }, state, 3).invoke(screen, currentComposer, 0)
}

/**
 * The update notice that restricted mode shows instead of the app: the config's restrictedNote and
 * "Please update app" (DialogContentLambda 19), which opens the config's restrictedUrl as the
 * restricted note's button (RestrictedClickListener) does.
 */
fun StartupRoute() {
    val composer = currentComposer
    val activity = composer.composition.host as ComposeActivity
    koinInject<UserStore>().getAppConfig()?.restrictedNote?.let { Label(it) }
    emitClickable(composer, 0x1abe2, "button", rb3 { h.RestrictedClickListener(activity).onClick(null); Unit }, true, null, DialogContentLambda(19), RowScopeInstance)
}



/**
 * The watch history: the first commit's WatchHistoryScreen, its view model from Koin (through the
 * activity's view model store); an episode tapped opens the player for it on top of the
 * activity's back stack.
 */
fun WatchHistoryRoute(onBack: () -> Unit) {
    val composer = currentComposer
    val activity = composer.composition.host as ComposeActivity
    val onVideoClick = tb3 { video ->
        activity.viewModel.backStack.add(PlayerRouterEvent.OpenPlayer((video as VideoModel).videoId, null))
        Unit
    }
    WatchHistoryScreen(rb3 { onBack() }, onVideoClick, null, composer as kd3, 0)
}


/** The edit profile screen: the first commit's EditProfileScreen, its view model from Koin. */
fun EditProfileRoute(onBack: () -> Unit) = EditProfileScreen(rb3 { onBack() }, null, currentComposer as kd3, 0)

/**
 * The anime page (AnimeDetailComposables.AnimeDetailContent). It takes its view model from Koin
 * itself (AnimeDetailViewModel, kept in the activity's store under "anime-detail-<id>" and made
 * with the anime id); an episode it opens plays in the player, and back (or its exit) leaves it.
 */
fun AnimeDetailRoute(animeId: Int, onBack: () -> Unit, activity: ComposeActivity) =
    AnimeDetailComposables.AnimeDetailContent(
        animeId, Thunk { onBack() }, tb3 { video -> activity.viewModel.openVideo((video as VideoModel).videoId, null) },
        rb3 { onBack() }, null, currentComposer as kd3, 0,
    )

/**
 * The email sign-in: the email step (its field, the view model's error, Send code), then the first commit's
 * OtpVerificationScreen on OtpViewModel from Koin (the code field, Verify, and the resend row,
 * which offers Resend once its countdown ran out), then for a new account the username step. Once
 * the user is signed in, back to the screen the user came from.
 */
fun LoginRoute(onBack: () -> Unit, activity: ComposeActivity) {
    val composer = currentComposer
    // The sign-in's view models live in a store of this screen's own, cleared when it leaves, so a
    // sign-in after a log out starts again from its first step.
    val owner = remember { object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() } }
    androidx.compose.runtime.DisposableEffect(owner) { androidx.compose.runtime.DisposableEffectResult { owner.viewModelStore.clear() } }
    val viewModel = remember(owner) { org.koin.androidx.compose.KoinViewModels.get(owner, OtpViewModel::class) }
    val uiState = viewModel.uiState.collectAsState()
    val outcome = viewModel.h.collectAsState()
    val email = remember { mutableStateOf("") }
    val resends = remember { mutableIntStateOf(0) }
    val countdown = remember { mutableIntStateOf(LOGIN_RESEND_SECONDS) }
    val canResend = remember { mutableStateOf(false) }
    val social = remember(owner) { org.koin.androidx.compose.KoinViewModels.get(owner, DeviceSessionsHolder::class) }
    val emailChosen = remember { mutableStateOf(false) }
    val limit = (social.limitDialog as kotlinx.coroutines.flow.StateFlow<*>).collectAsState().value as? DeviceLimitInfo
    LaunchedEffect(outcome.value) {
        val result = outcome.value
        if (result is OtpOutcome.SignedIn) onBack()
        // The device limit stopped the code: its dialog (ComposeLambda2 4), to sign out one device and try again.
        if (result is OtpOutcome.DeviceLimit) deviceLimitPayload(result.sessions)?.let { payload ->
            social.pendingType = com.calbetor.animapp.model.LoginType.EMAIL
            ComposeLambda2(4, social, viewModel.verifiedOtp).invoke(result.message, payload)
        }
    }
    LaunchedEffect(social.state.value) {
        if (social.state.value === SocialSignedIn) onBack()
    }
    if (limit != null) {
        val busy = (uiState.value as OtpUiState).status === OtpVerifying
        DeviceLimitDialog(limit, busy, { sessionId ->
            social.limitDialog.value = null
            if (social.pendingType == com.calbetor.animapp.model.LoginType.EMAIL) viewModel.verifyReplacing(sessionId)
            else social.socialLoginComplete(social.pendingKey ?: "", social.pendingType!!, sessionId)
        }, { social.limitDialog.value = null })
    }
    val state = uiState.value as OtpUiState
    when {
        state.email.isEmpty() && !emailChosen.value -> SocialSignInStep(social) { emailChosen.value = true }
        state.email.isEmpty() -> {
            Label("Log in")
            Field("Email", email.value) { email.value = it }
            (state.status as? OtpErrorStatus)?.let { Label(it.text) }
            Label("Send code") { viewModel.start(email.value.trim()) }
            Label("Back", onBack)
        }
        state.nameStep -> {
            Label("Choose a username")
            Field("Username", state.username) { viewModel.onUsernameChange(it) }
            state.usernameError?.let { Label(it) }
            Label("Continue") { viewModel.submitUsername() }
        }
        else -> {
            // Each send (the first, then each resend, which counts up resends) starts the countdown again.
            LaunchedEffect(resends.intValue) {
                canResend.value = false
                countdown.intValue = LOGIN_RESEND_SECONDS
                while (countdown.intValue > 0) {
                    delay(1000L)
                    countdown.intValue = countdown.intValue - 1
                }
                canResend.value = true
            }
            val busy = state.status === OtpVerifying || state.status === OtpSubmitting
            OtpVerificationScreen(
                state.status, viewModel, true, state.email, !busy, EmptyModifier.INSTANCE,
                uiState, canResend, resends, countdown,
            ).invoke(composer, 0)
        }
    }
}

/** Seconds before a new code may be asked for. */
private const val LOGIN_RESEND_SECONDS = 30

/** A text field: its label, its value, and what each edit is handed to. */
private fun Field(label: String, value: String, onValueChange: (String) -> Unit) {
    currentComposer.emit(0xf1e1d, "field", Modifier, {
        it.text = value
        it.onValueChange = { new -> onValueChange(new as String) }
    }) {
        currentComposer.emit(0xf1e1e, "text", Modifier, { it.text = label })
    }
}
fun AboutRoute() = TitledScreen("About", null)
fun CreditsRoute() = TitledScreen("Credits", null)

/** The back press: the first commit's ActionDispatcher 19 on the activity's back stack. */
fun handleBackPress(activity: ComposeActivity, lastBackPress: MutableLongState) {
    ActionDispatcher(19, activity, lastBackPress).invoke()
}

/** Shows the view model's error messages as they come. */
suspend fun collectAppEvents(activity: ComposeActivity) {
    activity.viewModel.errors.collect { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
}

/** The screen shown is reported to analytics (screen_view), as SuspendActionCoroutine 2 does. */
suspend fun onScreenChanged(screen: PlayerRouterEvent?, activity: ComposeActivity) {
    kotlinx.coroutines.coroutineScope { ScopeJoin.run(SuspendActionCoroutine(screen, activity, null, 2), this) }
}

/** The video the user can come back to from any screen but the player. */
data class BottomPanelItem(val videoId: Int, val title: String)

fun requestBottomPanelItem(activity: ComposeActivity) {}

/**
 * The panel follows the top screen: on the player, which shows the video itself, the panel takes
 * the player's video (collapsed) to go on with it once the player is left.
 */
suspend fun syncBottomPanel(
    screen: PlayerRouterEvent?, refresh: () -> Unit, item: MutableState<BottomPanelItem?>,
    index: MutableIntState, expanded: MutableState<Boolean>,
) {
    if (screen is PlayerScreen) {
        expanded.value = false
        index.intValue = 0
        item.value = BottomPanelItem(screen.id, "")
    } else {
        refresh()
    }
}

fun openBottomPanelItem(activity: ComposeActivity, item: BottomPanelItem) {
    activity.viewModel.openVideo(item.videoId, null)
}

fun playBottomPanelItem(activity: ComposeActivity, item: BottomPanelItem, expanded: MutableState<Boolean>) {
    expanded.value = false
    activity.viewModel.openVideo(item.videoId, null)
}

fun showBottomPanelDetails(activity: ComposeActivity, expanded: MutableState<Boolean>) {
    expanded.value = true
}

fun hideBottomPanelDetails(activity: ComposeActivity, expanded: MutableState<Boolean>) {
    expanded.value = false
}

/**
 * The bottom panel: the in-app mini player of [item]'s video (StartupScreens.PlayerSection),
 * [bottomPadding] above the bottom. Collapsed, it shows the video with its close ([onClose]) and
 * expand ([onOpen]: the video in the player screen); expanded, the player's controls, whose back
 * collapses it again. A video picked in it (Up next, the episodes) plays in the player screen.
 */
fun BottomPanel(
    item: BottomPanelItem, expanded: Boolean, isOnline: Boolean, bottomPadding: Dp,
    onOpen: (BottomPanelItem) -> Unit, onPlay: (BottomPanelItem) -> Unit, onExpand: () -> Unit,
    onCollapse: () -> Unit, onShowDetails: () -> Unit, onHideDetails: () -> Unit, onClose: () -> Unit,
) {
    val composer = currentComposer
    composer.emit(0xb07, "panel", Modifier.padding(bottom = bottomPadding)) {
        StartupScreens.PlayerSection(
            PlayerItem(item.videoId, null), !expanded, isOnline, BOTTOM_PANEL_HEIGHT_DP,
            Callback2 { fullscreen -> if (fullscreen == true) onShowDetails() else onHideDetails(); Unit },
            Callback2 { next -> (next as? VideoModel)?.let { onPlay(BottomPanelItem(it.videoId, it.videoTitle)) }; Unit },
            Thunk { onClose(); Unit }, Thunk { Unit }, Thunk { onOpen(item); Unit }, Thunk { onClose(); Unit },
            Thunk { onCollapse(); Unit }, composer as UiComposer, 0,
        )
    }
}

/** The mini player's height. */
private const val BOTTOM_PANEL_HEIGHT_DP = 200f

/** Download: sub or dub. */
fun SubOrDubDialog(onDismiss: () -> Unit, onSelect: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Label("Sub") { onSelect(false) } },
        dismissButton = { Label("Dub") { onSelect(true) } },
        title = { Text("Download in") },
    )
}

/** Download: which quality, and whether to ask again. */
fun QualityPickerDialog(
    options: List<Int>, selected: Int, showNeverAskAgain: Boolean, onDismiss: () -> Unit,
    onSelect: (Int, Boolean) -> Unit,
) {
    val choice = remember(selected) { mutableStateOf(selected) }
    val neverAsk = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Label("Download") { onSelect(choice.value, neverAsk.value) } },
        dismissButton = { Label("Cancel", onDismiss) },
        title = { Text("Download quality") },
        text = {
            for (quality in options) {
                Label((if (quality == choice.value) "(*) " else "( ) ") + quality + "p") { choice.value = quality }
            }
            if (showNeverAskAgain) {
                Label((if (neverAsk.value) "[x] " else "[ ] ") + "Don't ask again") { neverAsk.value = !neverAsk.value }
            }
        },
    )
}

fun DeleteDownloadDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Label("Delete", onConfirm) },
        dismissButton = { Label("Cancel", onDismiss) },
        title = { Text("Delete download?") },
        text = { Text(title) },
    )
}

/** The upgrade dialog's confirm button: it starts the Pro upgrade. */
fun DownloadDialogConfirmButton(viewModel: DownloadPickerViewModel, proUpgradeState: ProUpgradeState) {
    Label("Upgrade") {
        viewModel.dismissDialog()
        proUpgradeState.open()
    }
}

fun DownloadDialogDismissButton(viewModel: DownloadPickerViewModel) {
    Label("Cancel") { viewModel.dismissDialog() }
}

/** The Pro upgrade: whether its sheet shows, and why a checkout failed. */
class ProUpgradeState(val provider: ProUpgradeProvider) {
    val message = mutableStateOf<String?>(null)
    val visible = mutableStateOf(false)

    fun open() {
        visible.value = true
    }
}

/** The activity's one Pro upgrade state (its plans sheet shows over every screen), made with [provider]. */
fun rememberProUpgradeState(provider: ProUpgradeProvider): ProUpgradeState {
    val host = currentComposer.composition.host
    return remember(provider) { upgradeStates.getOrPut(host) { ProUpgradeState(provider) } }
}

private val upgradeStates = java.util.WeakHashMap<Any?, ProUpgradeState>()

/**
 * The Pro upgrade: the first commit's plans sheet (PremiumPlanContent.PlanSheet) over what
 * ScreenPresenter (the ProUpgradeProvider from Koin) gives: the preparing indicator while the plans
 * load, then the plans (PricingOptions: features, one card per plan, Continue), or why they
 * couldn't load. Continue asks the provider for a checkout: its page opens in the browser screen;
 * a refusal is shown under the sheet. Nothing here makes the user Pro.
 */
fun ProUpgradeHost(state: ProUpgradeState) {
    if (!state.visible.value) return
    val composer = currentComposer
    val activity = composer.composition.host as ComposeActivity
    val sheetState = remember(state) { mutableStateOf<DetailState>(LoadingResult) }
    LaunchedEffect(state) {
        sheetState.value = state.provider.loadPrices().fold({ LimitReachedResult(it) }, { FailureResult3(it) })
    }
    val onPriceSelected = Callback2 { item ->
        state.message.value = null
        activity.lifecycleScope.launch {
            state.provider.createCheckoutTarget(item as PaymentItem)
                .onSuccess {
                    state.visible.value = false
                    activity.viewModel.backStack.add(BrowserScreen(it.checkoutUrl, "Go Pro", false))
                }
                .onFailure { state.message.value = it.message ?: "Unable to start checkout right now. Please try again." }
        }
        Unit
    }
    PremiumPlanContent.PlanSheet(sheetState.value, Thunk { state.visible.value = false; Unit }, onPriceSelected, composer as kd3, 0)
    state.message.value?.let { Label(it) }
}

/** Shows the download view model's messages in the snackbar. */
suspend fun collectDownloadMessages(
    viewModel: DownloadPickerViewModel, snackbar: SnackbarHostState, activity: ComposeActivity,
    item: MutableState<BottomPanelItem?>, expanded: MutableState<Boolean>,
) {
    viewModel.eventsFlow.collect { event -> if (event is String) snackbar.showSnackbar(event) }
}

suspend fun collectDownloadEvents(activity: ComposeActivity) {}
