@file:JvmName("CoroutinesKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.calbetor.animapp.app.activities.ComposeActivity
import org.koin.compose.koinInject

/*
 * Part of the CoroutinesKt facade (a merged class the callers name): the content of the in-app
 * player section.
 */

/**
 * The in-app player of the bottom panel (StartupScreens.PlayerSection): the player screen that
 * PlayerRoute shows (PlayerUiComponents.PlayerScreen, with the same state and actions of
 * [viewModel]), as the mini player, [viewHeightDp] tall. While [controlsHidden] (the section is
 * collapsed) it shows only its small form, the video with close ([onClose]) and expand
 * ([onOpenMovie]); [onBack] is the player's back. [showMoviePlayer] lets the video start by itself.
 * The section's owner hears the player switch fullscreen ([onFullscreenChanged]), a video picked
 * from Up next or the episodes ([onVideoSelected], the VideoModel), the loading dialog cancelled
 * ([onCancelLoading]), the video ready to play ([onPlaybackReady]) and the player ask to be made
 * small ([onMinimize]). Until the video's details arrive the section says it is loading, or why
 * it failed.
 */
fun playerContent(
    viewModel: VideoPlayerViewModel, onBack: Thunk, controlsHidden: Boolean, showMoviePlayer: Boolean,
    onFullscreenChanged: Callback2, onVideoSelected: Callback2, viewHeightDp: Float, onCancelLoading: Thunk,
    onPlaybackReady: Thunk, onMinimize: Thunk, onOpenMovie: Thunk, onClose: Thunk, composer: UiComposer,
    changed: Int, changed1: Int,
) {
    val video = viewModel.uiState.collectAsState().value.video
    if (video == null) {
        composer.startReplaceGroup(0x1a9c01)
        val playerState = viewModel.uiState.value
        Text(if (playerState.isLoading) "Loading…" else listOfNotNull(playerState.errorTitle, playerState.errorMessage).joinToString("\n"))
        composer.endReplaceGroup()
        return
    }
    composer.startReplaceGroup(0x1a9c02)
    // It goes on from where the player screen was left, and hands its own place on when it goes (Expand).
    val positions = ((composer as ComposerScope).composition.host as? ComposeActivity)?.viewModel?.playerPositions
    val startMs = remember(viewModel) { positions?.remove(video.videoId) }
    DisposableEffect(viewModel) { DisposableEffectResult { positions?.set(video.videoId, viewModel.playheadMs) } }
    val state = playerUiState(viewModel, video)
    val upgrade = rememberProUpgradeState(koinInject())
    val base = remember(viewModel) { playerActions(viewModel, openPlans = upgrade::open) }
    val actions = remember(base, onFullscreenChanged, onCancelLoading, onPlaybackReady, onMinimize) {
        sectionActions(base, onFullscreenChanged, onCancelLoading, onPlaybackReady, onMinimize)
    }
    PlayerUiComponents.PlayerScreen(
        Sizing.height(Dimens.base, viewHeightDp) as UiModifier, state, actions, viewModel.bannerView(), true, null,
        org.koin.core.context.GlobalContext.get().get<LocalMediaProxy>(),
        true, showMoviePlayer, false, video.videoTitle, startMs, 0L, -1L, controlsHidden, onVideoSelected, onVideoSelected,
        1f, onBack, onClose, onOpenMovie, composer, 0, 0, 0,
    )
    composer.endReplaceGroup()
}

/** The view model's actions, with the section's owner told of what it listens for. */
private fun sectionActions(
    base: PlayerActions, onFullscreenChanged: Callback2, onCancelLoading: Thunk, onPlaybackReady: Thunk, onMinimize: Thunk,
) = PlayerActions(
    onDialogDismiss = base.onDialogDismiss,
    onDialogConfirm = base.onDialogConfirm,
    onLoadingCancel = Thunk { base.onLoadingCancel.invoke(); onCancelLoading.invoke(); kotlin.Unit },
    onRetrySources = base.onRetrySources,
    onSelectLink = base.onSelectLink,
    onQualityChanged = base.onQualityChanged,
    onSpeedChanged = base.onSpeedChanged,
    onAutoplayChanged = base.onAutoplayChanged,
    onReportLink = base.onReportLink,
    onDownload = base.onDownload,
    onDeleteDownload = base.onDeleteDownload,
    onRefreshLinks = base.onRefreshLinks,
    onProgress = base.onProgress,
    onPlaybackError = base.onPlaybackError,
    onPlaybackEnded = base.onPlaybackEnded,
    onPlaybackReady = Thunk { base.onPlaybackReady.invoke(); onPlaybackReady.invoke(); kotlin.Unit },
    onEnterPip = Thunk { base.onEnterPip.invoke(); onMinimize.invoke(); kotlin.Unit },
    onLike = base.onLike,
    onFavorite = base.onFavorite,
    onShare = base.onShare,
    onOpenComments = base.onOpenComments,
    onFullscreenChanged = Callback2 { fullscreen -> base.onFullscreenChanged.invoke(fullscreen); onFullscreenChanged.invoke(fullscreen); kotlin.Unit },
    onPostComment = base.onPostComment,
    onLoadReplies = base.onLoadReplies,
    onReply = base.onReply,
    onLoadMoreComments = base.onLoadMoreComments,
)
