/*
 * Hosts the app's whole Compose UI and turns incoming intents into navigation. onCreate first
 * routes the launching intent, then sets the content and starts two coroutines that collect app
 * and download events. Content draws a NavDisplay over MainViewModel's back stack, mapping each
 * screen type to its route, and overlays a bottom panel, a snackbar host, the download picker
 * dialogs and an info dialog driven by DownloadPickerViewModel flows. handleIntent reads a video
 * id, an anime id or a data URI, pushes the matching navigation, then strips those values so they
 * are not acted on twice. Picture-in-picture is tracked in inPictureInPicture, which enterPip,
 * leavePip and the system callback keep in step.
 */
package com.calbetor.animapp.app.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation3.runtime.entry
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSavedStateNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import androidx.navigation3.ui.rememberSceneSetupNavEntryDecorator
import com.calbetor.animapp.model.download.DownloadPickerState
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject
import unnamed.AboutRoute
import unnamed.AboutScreen
import unnamed.AnimeDetailRoute
import unnamed.AnimeDetailScreen
import unnamed.AnimeRequestRoute
import unnamed.AnimeRequestScreen
import unnamed.BottomPanel
import unnamed.BottomPanelItem
import unnamed.BrowserRoute
import unnamed.BrowserScreen
import unnamed.ComposeLambdaContent
import unnamed.CreditsRoute
import unnamed.CreditsScreen
import unnamed.DeleteDownloadDialog
import unnamed.DownloadDialogConfirmButton
import unnamed.DownloadDialogDismissButton
import unnamed.DownloadPickerViewModel
import unnamed.DownloadsItem
import unnamed.DownloadsRoute
import unnamed.EditProfileRoute
import unnamed.EditProfileScreen
import unnamed.HomeRoute
import unnamed.HomeScreen
import unnamed.LeaderboardRoute
import unnamed.LeaderboardScreen
import unnamed.LoginRoute
import unnamed.LoginScreen
import unnamed.MainViewModel
import unnamed.ManageDevicesRoute
import unnamed.ManageDevicesScreen
import unnamed.ManageSubscriptionRoute
import unnamed.ManageSubscriptionScreen
import unnamed.NetworkMonitor
import unnamed.NetworkStatus
import unnamed.PlayerRoute
import unnamed.PlayerScreen
import unnamed.ProUpgradeHost
import unnamed.QualityPickerDialog
import unnamed.SettingsRoute
import unnamed.SettingsScreen
import unnamed.StartupRoute
import unnamed.StartupScreen
import unnamed.SubOrDubDialog
import unnamed.WatchHistoryRoute
import unnamed.WatchHistoryScreen
import unnamed.collectAppEvents
import unnamed.collectDownloadEvents
import unnamed.collectDownloadMessages
import unnamed.handleBackPress
import unnamed.hideBottomPanelDetails
import unnamed.onScreenChanged
import unnamed.openBottomPanelItem
import unnamed.playBottomPanelItem
import unnamed.rememberProUpgradeState
import unnamed.requestBottomPanelItem
import unnamed.showBottomPanelDetails
import unnamed.syncBottomPanel

/**
 * Navigation state lives in MainViewModel's backStack, which both handleIntent and Content read,
 * so it is not held in the activity.
 */
class ComposeActivity : FragmentActivity() {
    val viewModel: MainViewModel by viewModel()

    companion object {
        /** A static that the compiled lambdas read (and drop) before they use the activity. */
        @JvmField val initialValue: Int = 0

        /** The same static under the name ModuleInitFunction's screen checks read it by. */
        @JvmField val stability: Int = initialValue

        /** The same static under the name the push notifications read it by. */
        @JvmField val initMarker: Int = initialValue
    }

    /** Content() in the call form the compiled root (ComposeLambdaContent 15) uses. */
    fun Content(changed: Int, composer: unnamed.Composer) = Content()

    @Composable
    fun Content() {
        val bottomPanelItem = remember { mutableStateOf<BottomPanelItem?>(null) }
        val bottomPanelExpanded = remember { mutableStateOf(false) }
        // Reassigned on every recomposition, so code outside composition clears the same
        // remembered states; before Content first runs it is a no-op.
        closeBottomPanel = { bottomPanelItem.value = null; bottomPanelExpanded.value = false }
        val panelIndex = remember { mutableIntStateOf(0) }
        // Time of the previous back press, handed to handleBackPress; starts at 0 so the first
        // press has no earlier press to compare with.
        val lastBackPress = remember { mutableLongStateOf(0L) }
        // One holder passed to both HomeRoute and BrowserRoute, so the two routes share a value.
        val sharedState = remember { mutableStateOf<Any?>(null) }
        val networkMonitor = koinInject<NetworkMonitor>()
        // Unknown counts as online, and it is also the initial value, so the first frame is
        // treated as online; only Offline gives false.
        val isOnline = networkMonitor.status.collectAsState(NetworkStatus.Unknown).value != NetworkStatus.Offline
        // Top of the back stack, or null when it is empty; it keys the two effects below.
        val currentScreen = viewModel.backStack.lastOrNull()
        val snackbarHostState = remember { SnackbarHostState() }
        val downloadViewModel = koinViewModel<DownloadPickerViewModel>()
        val pickerState = downloadViewModel.pickerState.collectAsState()
        val dialogInfo = downloadViewModel.dialogInfo.collectAsState()
        val proUpgradeProvider = koinInject<ProUpgradeProvider>()
        val proUpgradeState = rememberProUpgradeState(proUpgradeProvider)
        val onBack: () -> Unit = { handleBackPress(this, lastBackPress) }
        val refreshBottomPanel: () -> Unit = { requestBottomPanelItem(this) }
        // Effects keyed on currentScreen are cancelled and restarted each time the top screen
        // changes.
        LaunchedEffect(currentScreen) {
            syncBottomPanel(currentScreen, refreshBottomPanel, bottomPanelItem, panelIndex, bottomPanelExpanded)
        }
        LaunchedEffect(currentScreen) {
            onScreenChanged(currentScreen, this@ComposeActivity)
        }
        // Keyed on the view model instance, so the message collection starts once and runs for the
        // life of the composition.
        LaunchedEffect(downloadViewModel) {
            collectDownloadMessages(
                downloadViewModel,
                snackbarHostState,
                this@ComposeActivity,
                bottomPanelItem,
                bottomPanelExpanded,
            )
        }
        // Children are stacked in order, so the panel and snackbar are drawn above the navigation
        // content.
        Box(modifier = Modifier.fillMaxSize()) {
            NavDisplay(
                backStack = viewModel.backStack,
                onBack = onBack,
                entryDecorators = listOf(
                    rememberSceneSetupNavEntryDecorator(),
                    rememberSavedStateNavEntryDecorator(),
                ),
                entryProvider = entryProvider {
                    entry<HomeScreen> { HomeRoute(this@ComposeActivity, sharedState) }
                    entry<SettingsScreen> { SettingsRoute(onBack) }
                    entry<BrowserScreen> { BrowserRoute(this@ComposeActivity, onBack, sharedState) }
                    entry<WatchHistoryScreen> { WatchHistoryRoute(onBack) }
                    entry<ManageDevicesScreen> { ManageDevicesRoute(onBack) }
                    entry<PlayerScreen> { PlayerRoute(onBack, this@ComposeActivity, isOnline) }
                    entry<EditProfileScreen> { EditProfileRoute(onBack) }
                    // Only this entry and DownloadsItem read the key itself; the others ignore it
                    // and build their route from the activity's state.
                    entry<AnimeDetailScreen> { screen ->
                        AnimeDetailRoute(screen.animeId, onBack, this@ComposeActivity)
                    }
                    entry<LoginScreen> { LoginRoute(onBack, this@ComposeActivity) }
                    entry<ManageSubscriptionScreen> { ManageSubscriptionRoute(onBack, this@ComposeActivity) }
                    entry<AboutScreen> { AboutRoute() }
                    entry<AnimeRequestScreen> { AnimeRequestRoute(onBack) }
                    entry<StartupScreen> { StartupRoute() }
                    entry<CreditsScreen> { CreditsRoute() }
                    entry<LeaderboardScreen> { LeaderboardRoute(onBack) }
                    entry<DownloadsItem> { screen -> DownloadsRoute(screen, onBack, this@ComposeActivity) }
                },
            )
            val panelItem = bottomPanelItem.value
            // Hidden on the player, which shows the video itself.
            if (panelItem != null && currentScreen !is PlayerScreen) {
                // The fourth argument is 80.dp only on HomeScreen and 0.dp on every other screen.
                BottomPanel(
                    panelItem,
                    bottomPanelExpanded.value,
                    isOnline,
                    if (currentScreen is HomeScreen) 80.dp else 0.dp,
                    { openBottomPanelItem(this@ComposeActivity, it) },
                    { playBottomPanelItem(this@ComposeActivity, it, bottomPanelExpanded) },
                    { bottomPanelExpanded.value = true },
                    { bottomPanelExpanded.value = false },
                    { showBottomPanelDetails(this@ComposeActivity, bottomPanelExpanded) },
                    { hideBottomPanelDetails(this@ComposeActivity, bottomPanelExpanded) },
                    {
                        // Clears both states exactly as closeBottomPanel does, so the panel
                        // disappears on the next composition.
                        bottomPanelItem.value = null
                        bottomPanelExpanded.value = false
                    },
                )
            }
            // The 80.dp bottom padding lifts the snackbar off the bottom edge of the screen.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 80.dp),
            )
        }
        // Exhaustive over the picker states; Idle and ActiveDownloadOptions draw nothing here.
        when (val state = pickerState.value) {
            is DownloadPickerState.Idle -> Unit
            is DownloadPickerState.SelectSubOrDub -> {
                SubOrDubDialog(
                    { downloadViewModel.dismissPicker() },
                    { isDub -> downloadViewModel.selectSubOrDub(isDub) },
                )
            }
            is DownloadPickerState.SelectMixedFallback -> {
                // No dialog exists for this state; it is written back to Idle during composition,
                // which triggers another pass that takes the Idle branch.
                downloadViewModel.mutablePickerState.value = DownloadPickerState.Idle
            }
            is DownloadPickerState.SelectQuality -> {
                QualityPickerDialog(
                    state.options,
                    state.selectedQuality,
                    state.showNeverAskAgainOption,
                    { downloadViewModel.dismissPicker() },
                    { quality, neverAskAgain -> downloadViewModel.selectQuality(quality, neverAskAgain) },
                )
            }
            is DownloadPickerState.ActiveDownloadOptions -> Unit
            is DownloadPickerState.DeleteConfirmation -> {
                // confirmDelete receives the whole state, not just the episode, so the view model
                // gets everything the confirmation carries.
                DeleteDownloadDialog(
                    state.episode.videoTitle,
                    { downloadViewModel.confirmDelete(state) },
                    { downloadViewModel.dismissPicker() },
                )
            }
        }
        val info = dialogInfo.value
        // The dialog stays on screen for as long as dialogInfo holds a value.
        if (info != null) {
            AlertDialog(
                onDismissRequest = { downloadViewModel.dismissDialog() },
                confirmButton = { DownloadDialogConfirmButton(downloadViewModel, proUpgradeState) },
                dismissButton = { DownloadDialogDismissButton(downloadViewModel) },
                title = { Text(info.title) },
                text = { Text(info.message) },
            )
        }
        // Composed on every pass, and last, so anything it shows sits above the other content.
        ProUpgradeHost(proUpgradeState)
    }

    fun handleIntent(intent: Intent?, fromLaunch: Boolean) {
        val viewModel = viewModel
        // getIntExtra returns 0 when the extra is absent, and takeIf turns 0 or any negative id
        // into null; for example video_id = -3 gives null.
        val videoId = intent?.getIntExtra("video_id", 0)?.takeIf { it > 0 }
        // Three states: null when the extra is absent, otherwise the sent flag, so openVideo can
        // tell whether a choice was made at all.
        val isDub = if (intent != null && intent.hasExtra("is_dub")) intent.getBooleanExtra("is_dub", false) else null
        val animeId = intent?.getIntExtra("anime_id", 0)?.takeIf { it > 0 }
        // Priority is video id, then anime id, then data URI; an intent carrying both ids opens
        // only the video.
        if (videoId != null) {
            viewModel.openedFromIntent = true
            viewModel.openVideo(videoId, isDub)
        } else if (animeId != null) {
            viewModel.openedFromIntent = true
            val backStack = viewModel.backStack
            if (animeId > 0) {
                val screen = AnimeDetailScreen(animeId)
                // With a stack of [Home, Detail(5), X] and anime_id 5, the add gives [Home,
                // Detail(5), X, Detail(5)] and the removal leaves [Home, X, Detail(5)].
                backStack.add(screen)
                // Drops older copies of the screen that was just pushed
                backStack.removeAll { it == screen && it !== screen }
            }
        } else if (fromLaunch && intent != null) {
            // The URI is read only when fromLaunch is true; a blank or whitespace-only data string
            // is ignored.
            val url = intent.dataString?.trim()?.takeIf { it.isNotBlank() }
            if (url != null) {
                viewModel.openedFromIntent = true
                viewModel.pendingUrl = url
                viewModel.loadPendingUrl()
            }
        }
        // The data URI and the id extras are cleared. The cleared copy is stored with
        // setIntent so later reads of getIntent() no longer carry the link or the ids.
        if (intent != null && (intent.data != null || videoId != null || animeId != null)) {
            intent.data = null
            intent.removeExtra("video_id")
            intent.removeExtra("anime_id")
            intent.removeExtra("is_dub")
            setIntent(Intent(intent))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the back stack already holds the target screen on the first
        // composition; recreation with saved state passes false, so a data URI is not reloaded.
        handleIntent(intent, savedInstanceState == null)
        setContent { ComposeLambdaContent(15, this, viewModel.uiState.collectAsState()).invoke(currentComposer, 0) }
        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { collectAppEvents(this@ComposeActivity) }
        lifecycleScope.launch { collectDownloadEvents(this@ComposeActivity) }
    }

    /** Whether the activity shows in picture-in-picture: the player screen then shows only its video. */
    val inPictureInPicture = mutableStateOf(false)

    /** The player's picture-in-picture button: the activity goes into picture-in-picture. */
    fun enterPip() {
        // The flag is read straight after the request; onPictureInPictureModeChanged sets it again
        // when the system reports the change.
        enterPictureInPictureMode()
        inPictureInPicture.value = isInPictureInPictureMode
    }

    /** The player's small form's Expand: the player shows whole again, as when the window leaves picture-in-picture. */
    fun leavePip() {
        // Only the flag changes; the window's picture-in-picture mode is left as it is.
        inPictureInPicture.value = false
    }

    /** Closes the bottom panel's mini player (what its own close does). */
    var closeBottomPanel: () -> Unit = {}

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Keeps the flag in step with the system, including when the user leaves
        // picture-in-picture from outside the app.
        inPictureInPicture.value = isInPictureInPictureMode
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent always counts as a launch, so its data URI is handled as on a fresh start.
        handleIntent(intent, true)
    }
}
