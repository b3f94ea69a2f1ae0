package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.CommentModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The player screen of ComposeActivity's back stack: the video that the top entry
 * (PlayerRouterEvent.OpenPlayer) names, played by a VideoPlayerViewModel from Koin. The back stack
 * is the activity's MainViewModel's (the one its viewModel() delegate keeps).
 */
@Composable
fun PlayerRoute(onBack: () -> Unit, activity: ComponentActivity, online: Boolean = true) {
    val main = remember(activity) { mainViewModelOf(activity) }
    val screen = main.backStack.lastOrNull() as? PlayerRouterEvent.OpenPlayer ?: return
    PlayerRoute(screen, onBack, activity, online)
}

/**
 * The player for [screen]'s video and dub choice. Its VideoPlayerViewModel (Koin's, made with the
 * video id and the dub choice) lives in a store of this screen's own, kept while the screen shows
 * the same video and cleared when it leaves, so the view model reports the watch progress then.
 * Until the video's details arrive the screen says it is loading, or why it failed.
 */
@Composable
fun PlayerRoute(screen: PlayerRouterEvent.OpenPlayer, onBack: () -> Unit, activity: ComponentActivity, online: Boolean = true) {
    val store = remember(screen.id, screen.inPlayerMode) { ViewModelStore() }
    DisposableEffect(store) { DisposableEffectResult { store.clear() } }
    val viewModel = remember(store) {
        GlobalContext.get().get<VideoPlayerViewModel> { parametersOf(screen.id, screen.inPlayerMode) }
            .also { store.put("in_app_player_${screen.id}", it) }
    }
    // Left, the screen hands its place on to the mini player.
    val positions = remember(activity) { mainViewModelOf(activity).playerPositions }
    DisposableEffect(viewModel) { DisposableEffectResult { positions[screen.id] = viewModel.playheadMs } }
    val playerState = viewModel.uiState.collectAsState().value
    val video = playerState.video
    if (video == null) {
        Text(if (playerState.isLoading) "Loading…" else listOfNotNull(playerState.errorTitle, playerState.errorMessage).joinToString("\n"))
        return
    }
    // Opened from the mini player (Expand), it goes on from the mini player's place.
    val startMs = remember(viewModel) { positions.remove(screen.id) }
    // The player's events (CoroutineTask2 10): an error's message shows in the message host.
    val host = remember(viewModel) { SearchRepository() }
    LaunchedEffect(viewModel) { CoroutineTask2(viewModel, host, rb3 { kotlin.Unit }).invoke(this) }
    // The error message (0) and the link error (1) show in the message host and are then cleared (SearchQueryCollector).
    @Suppress("UNCHECKED_CAST") val errorText = viewModel.errorMessage.collectAsState() as MutableStateHolder<String?>
    LaunchedEffect(errorText.value) { SearchQueryCollector(host, viewModel, errorText, 0).collect() }
    @Suppress("UNCHECKED_CAST") val linkErrorText = viewModel.refreshTrigger.collectAsState() as MutableStateHolder<String?>
    LaunchedEffect(linkErrorText.value) { SearchQueryCollector(host, viewModel, linkErrorText, 1).collect() }
    // Each text to share opens the "Share link" chooser (SuspendActionCoroutine 20).
    LaunchedEffect(viewModel) {
        val share = SuspendActionCoroutine(activity, null, 20)
        viewModel.shareText.collect { text ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { share.invoke(text, Continuation3.of(it)) }
        }
    }
    LaunchedEffect(viewModel, video.videoId) { viewModel.followDownloadState(video) }
    // The interstitial timer (MediaCoroutine 7): a video the screen shows while the activity is
    // started may bring an interstitial, at most one every 120 s.
    val visible = remember(video.videoId) { mutableStateOf(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, visible, block = MediaCoroutine(activity, viewModel, visible, null) as suspend CoroutineScope.() -> Unit)
    val upgrade = rememberProUpgradeState(koinInject())
    // The plans the player opened go with the player.
    DisposableEffect(viewModel) { DisposableEffectResult { upgrade.visible.value = false } }
    val actions = remember(viewModel) {
        playerActions(viewModel, host, { next -> mainViewModelOf(activity).openVideo(next.videoId, viewModel.dubSelection.value) }, upgrade::open,
            { (activity as? ComposeActivity)?.enterPip() }) {
            mainViewModelOf(activity).backStack.add(LoginScreen)
        }
    }
    val state = playerUiState(viewModel, video, actions, host)
    val composer = currentComposer
    val inPip = (activity as? ComposeActivity)?.inPictureInPicture?.value == true
    // The comments sheet's delete, the comments with a reply being posted and its load on opening (what zx.b's arguments leave out).
    val sheet = CommentsSheet.SheetActions(tb3 { viewModel.deleteComment(it as CommentModel); kotlin.Unit },
        viewModel.replyingIds.collectAsState().value, actions.onOpenComments)
    (composer as ComposerScope).provide(mapOf(CommentsSheet.LOCAL to sheet)) { PlayerUiComponents.PlayerScreen(
        Dimens.base as UiModifier, state, actions, viewModel.bannerView(), online, null, GlobalContext.get().get<LocalMediaProxy>(), false, true, false,
        video.videoTitle, startMs, 0L, -1L, inPip,
        Callback2 { next ->
            (next as? com.calbetor.animapp.model.VideoModel)?.let { mainViewModelOf(activity).openVideo(it.videoId, viewModel.dubSelection.value) }
            kotlin.Unit
        },
        Callback2 { kotlin.Unit }, 1f, Thunk { onBack(); kotlin.Unit },
        // The small form's Close (picture-in-picture) ends the player, with no mini player going on; its Expand shows it whole again.
        Thunk { (activity as? ComposeActivity)?.run { leavePip(); closeBottomPanel() }; onBack(); kotlin.Unit },
        Thunk { (activity as? ComposeActivity)?.leavePip(); kotlin.Unit },
        composer as UiComposer, 0, 0, 0,
    ) }
    // In picture-in-picture the player is only its small form.
    if (!inPip) CastButton(viewModel, activity)
    // Playing a download offline, the live sources can be looked for (ActionButtonContent2 12, busy while they load).
    if (playerState.offlineState.isOffline) {
        emitClickable(composer as ComposerScope, 0x11e5, "button", rb3 { viewModel.loadLiveSources(); kotlin.Unit },
            !playerState.isRefreshingLinks, null, ActionButtonContent2(playerState.isRefreshingLinks, 12), RowScopeInstance)
    }
    // The download's quality, asked while asking per episode is on (the default).
    (viewModel.downloadDialog.collectAsState().value as? QualityDialog)?.let { dialog ->
        QualityPickerDialog(com.calbetor.animapp.model.download.DOWNLOAD_QUALITY_OPTIONS, dialog.quality, true,
            { viewModel.dismissDownloadDialog(true) }, { quality, neverAsk -> viewModel.chooseDownloadQuality(quality, neverAsk) })
    }
}

private fun mainViewModelOf(activity: ComponentActivity): MainViewModel = activity.viewModel<MainViewModel>().value

/**
 * What the player screen draws, read from the view model's states (each read subscribes the screen to it).
 * The in-app player section (CoroutinesKt.playerContent) draws the same.
 */
@Composable
internal fun playerUiState(
    viewModel: VideoPlayerViewModel, video: com.calbetor.animapp.model.VideoModel, actions: PlayerActions? = null, host: SearchRepository? = null,
): PlayerUiState {
    val playerState = viewModel.uiState.collectAsState().value
    val links = viewModel.linkState.collectAsState().value
    val linkError = viewModel.linkError.collectAsState().value
    val extras = PlayerExtrasState(
        comments = viewModel.comments.collectAsState().value,
        totalComments = viewModel.totalComments.collectAsState().value,
        replies = viewModel.replies.collectAsState().value,
        replyCounts = viewModel.replyCounts.collectAsState().value,
        loadingReplyIds = viewModel.loadingReplyIds.collectAsState().value,
        expandedReplyIds = viewModel.expandedReplyIds.collectAsState().value,
        isLoadingComments = viewModel.isLoadingComments.collectAsState().value,
        isLoadingMoreComments = viewModel.isLoadingMoreComments.collectAsState().value,
        isPostingComment = viewModel.isPostingComment.collectAsState().value,
        lastComment = viewModel.lastComment.collectAsState().value,
        hideLastComment = viewModel.hideLastComment.collectAsState().value,
    )
    val upNext = viewModel.upNext.collectAsState().value
    // A guest who asks for a download is told to sign in (DispatchingLambda 6's title).
    val signIn = if (playerState.pendingAction == PendingAction.Download) QuotaNotLoggedIn.reason else null
    // Read on every pass, so that the screen's remembered state keeps its place whichever message shows.
    val shown = viewModel.messages.collectAsState().value as? String
    val message = playerState.upgradeMessage ?: signIn ?: playerState.toastMessage ?: shown ?: host?.currentMessage?.value
    return PlayerUiState(
        video = video,
        sourceStateValue = SourceState(
            links.links, links.selected, links.isLoading,
            // The links are asked for as soon as the video shows, so one that shows with no load
            // running has had its answer.
            loaded = !links.isLoading,
            error = links.errorMessage ?: linkError?.toString(),
        ),
        extras = extras,
        // The season's other episodes are not loaded here: Up next lists what plays next.
        episodeList = EpisodeListState(),
        sidePanelStatus = SidePanelStatus(false),
        dialogState = if (message != null) MessageDialog(playerState.upgradeTitle ?: if (signIn != null) "Login required" else "", message) else NoDialog,
        relatedVideos = upNext,
        previousLink = playerState.playingLink,
        selectedQuality = viewModel.videoQuality.collectAsState().value,
        autoplayEnabled = viewModel.autoplay.collectAsState().value,
        downloadStates = viewModel.downloadState.collectAsState().value?.let { mapOf(video.videoId to it) } ?: emptyMap(),
        playbackSpeed = viewModel.playbackSpeed.collectAsState().value,
        offlineMode = playerState.offlineState.isOffline,
        isFavorite = playerState.isFavorite,
        isReporting = playerState.isReporting,
        firstActionActive = playerState.isLiked,
        isBusy = playerState.isDownloading || playerState.isDeletingDownload,
        downloadedEpisodes = playerState.offlineState.downloadedEpisodes,
        playbackActions = actions,
    )
}

/**
 * What the player screen asks of the view model; [host] holds the events' messages, [openNext] plays the next episode,
 * [openPlans] opens the Pro plans, [enterPip] puts the activity into picture-in-picture, [openLogin] opens the sign-in.
 */
internal fun playerActions(
    viewModel: VideoPlayerViewModel, host: SearchRepository? = null, openNext: (com.calbetor.animapp.model.VideoModel) -> Unit = {},
    openPlans: () -> Unit = {}, enterPip: () -> Unit = {}, openLogin: () -> Unit = {},
) = PlayerActions(
    onDialogDismiss = Thunk {
        viewModel.clearPendingAction(); viewModel.clearUpgradePrompt(); viewModel.clearToast(); viewModel.messages.value = null; host?.showMessage(null)
        kotlin.Unit
    },
    // The sign-in prompt's confirm opens the sign-in.
    onDialogConfirm = Thunk {
        if (viewModel.uiState.value.pendingAction == PendingAction.Download) {
            viewModel.clearPendingAction()
            openLogin()
        } else if (viewModel.uiState.value.upgradeReason == UpgradeReason.Download) {
            // The download limit's prompt: its OK opens the Pro plans.
            viewModel.clearUpgradePrompt()
            openPlans()
        } else {
            viewModel.clearUpgradePrompt(); viewModel.messages.value = null; host?.showMessage(null)
        }
        viewModel.clearToast()
        kotlin.Unit
    },
    onLike = Thunk { viewModel.like(); kotlin.Unit },
    onEnterPip = Thunk { enterPip(); kotlin.Unit },
    onShare = Thunk { viewModel.share(); kotlin.Unit },
    onDeleteDownload = Thunk { viewModel.deleteDownload(); kotlin.Unit },
    onRetrySources = Thunk { viewModel.uiState.value.video?.let { viewModel.retryLinks(it) }; kotlin.Unit },
    // The first commit's actions (PlayerActionHandler): 3 a source, 4 a quality, 9 a speed, the
    // default a reload, 5 the failover from the source that failed, 1 playback ready, 0 replies.
    onSelectLink = PlayerActionHandler(viewModel, 3),
    onQualityChanged = Callback2 { quality -> (quality as? Int)?.let { PlayerActionHandler(viewModel, 4).invoke(it) }; kotlin.Unit },
    onSpeedChanged = Callback2 { speed -> (speed as? Float)?.let { PlayerActionHandler(viewModel, 9).invoke(it) }; kotlin.Unit },
    // A download that is there already is replaced (the Replace download? dialog asked first).
    onDownload = Thunk { viewModel.requestDownload(viewModel.downloadState.value == 3); kotlin.Unit },
    onRefreshLinks = Thunk { PlayerActionHandler(viewModel, 10).invoke(false); kotlin.Unit },
    onPlaybackError = Callback2 {
        viewModel.linkState.value.currentLink?.let { PlayerActionHandler(viewModel, 5).invoke(it) }
        kotlin.Unit
    },
    onPlaybackReady = Thunk { PlayerActionHandler(viewModel, 1).invoke(true); kotlin.Unit },
    onReportLink = Callback2 { code -> (code as? Int)?.let { viewModel.reportLink(it) }; kotlin.Unit },
    onAutoplayChanged = Callback2 { enabled -> (enabled as? Boolean)?.let { viewModel.setAutoplay(it) }; kotlin.Unit },
    // With autoplay on, the first episode of Up next plays at the end.
    onPlaybackEnded = Thunk {
        if (viewModel.autoplay.value) viewModel.upNext.value.firstOrNull()?.let(openNext)
        kotlin.Unit
    },
    // The tick: how far the playhead moved since the last one (PlayerActionHandler 6 counts the
    // watched time from it), and the episode's length once known (7 saves it).
    onProgress = Callback2 { value ->
        (value as? LongArray)?.takeIf { it.size >= 2 }?.let {
            val moved = it[0] - viewModel.playheadMs
            viewModel.playheadMs = it[0]
            PlayerActionHandler(viewModel, 6).invoke(SeekEvent(moved, true))
            if (it[1] > 0) PlayerActionHandler(viewModel, 7).invoke(it[1])
        }
        kotlin.Unit
    },
    onOpenComments = Thunk { viewModel.ensureCommentsLoaded(); kotlin.Unit },
    onPostComment = Callback2 { text -> (text as? String)?.let { viewModel.postComment(it) }; kotlin.Unit },
    onLoadReplies = Callback2 { id -> (id as? Int)?.let { PlayerActionHandler(viewModel, 0).invoke(it) }; kotlin.Unit },
    // The reply rules (ComposeLambda2 case 16) for the video that shows.
    onReply = hc3 { parentId, text ->
        viewModel.uiState.value.video?.let { ComposeLambda2(16, viewModel, it).invoke(parentId, text) }
        kotlin.Unit
    },
)
