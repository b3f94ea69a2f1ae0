/*
 * Gives VideoPlayerScreen a constructor typed with the player screen's own state and callback
 * types. Its only member is that constructor, which passes each of its 59 arguments to the
 * superclass in the order received. On the way it casts the state holders, height states,
 * counters, player handle and both list callbacks to the superclass's parameter types. It keeps no
 * fields of its own, so everything the card does with the values is VideoPlayerScreen's.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.List;

/**
 * The content of the player screen's card, as PlayerUiComponents.PlayerScreen builds it with its
 * own names for the states: VideoPlayerScreen, whose constructor takes the same 59 values in the
 * same order under their obfuscated types.
 */
public final class PlayerScreenContent extends VideoPlayerScreen {
    /**
     * Arguments bind by position only, and many neighbours share a type: the run of StateHolder
     * values, the boolean flags, the two VideoModel values and the two UnaryCallback values.
     * Swapping two of them still compiles but hands the superclass the wrong state, so the order
     * must stay exactly that of super's parameter list.
     */
    public PlayerScreenContent(FloatStateHolder collapsedHeightState, boolean fullscreenMode, boolean sidePanelLoading,
            float heightDiff, float extraHeightDp, PlayerExtrasState extras, PlayerActions actions, PlayerHandle activePlayer,
            String sidePanelMessage, SidePanelStatus sidePanelStatus, VideoModel video, boolean hasDescription,
            StateHolder descriptionExpandedState, PlayerUiState state, boolean useExternalForSheet, ResolvedSource source,
            StateHolder activeMediaState, LongStateHolder reloadCounterState, StateHolder reloadRequestState, boolean saved,
            boolean sameAsPrevious, Context context, StateHolder videoDialogState, StateHolder noticeDialogState,
            StateHolder autoplayDialogState, StateHolder sourceSheetState, LinkWithDetail selectedLink, String description,
            UnaryCallback onPlaylistAction, EpisodeListState episodeList, StateHolder episodeDialogState, List upNextList,
            UnaryCallback onVideoSelected, View view, FloatStateHolder expandedHeightState, boolean sharedPlayerAllowed,
            boolean autoPlay, String playerTitle, boolean miniPlayerMode, StateHolder stalledState, Thunk onRetry,
            String episodeTitle, StateHolder rotationLockedState, StateHolder fullscreenState, Thunk onBack,
            boolean backgroundPlayback, StateHolder menuState, StateHolder qualityOptionsState, boolean qualityPending,
            VideoModel nextVideo, StateHolder mediaReadyState, LongStateHolder mediaVersionState, StateHolder errorState,
            StateHolder reportDialogState, StateHolder playerState, StateHolder qualityDialogState,
            StateHolder sidePanelLoadingState, StateHolder stallStartState, StateHolder retryRequestedState) {
        // Each cast is checked at run time. A holder or callback that is not an instance of its
        // target type makes this constructor throw ClassCastException, so the card is never built.
        // A null argument passes every cast.
        super((ro7) collapsedHeightState, fullscreenMode, sidePanelLoading, heightDiff, extraHeightDp, extras, actions,
                (pa6) activePlayer, sidePanelMessage, sidePanelStatus, video, hasDescription, (nj5) descriptionExpandedState,
                state, useExternalForSheet, source, (nj5) activeMediaState, (vo7) reloadCounterState,
                (nj5) reloadRequestState, saved, sameAsPrevious, context, (nj5) videoDialogState, (nj5) noticeDialogState,
                (nj5) autoplayDialogState, (nj5) sourceSheetState, selectedLink, description, (tb3) onPlaylistAction,
                episodeList, (nj5) episodeDialogState, upNextList, (tb3) onVideoSelected, view, (ro7) expandedHeightState,
                sharedPlayerAllowed, autoPlay, playerTitle, miniPlayerMode, (nj5) stalledState, onRetry, episodeTitle,
                (nj5) rotationLockedState, (nj5) fullscreenState, onBack, backgroundPlayback, (nj5) menuState,
                (nj5) qualityOptionsState, qualityPending, nextVideo, (nj5) mediaReadyState, (vo7) mediaVersionState,
                (nj5) errorState, (nj5) reportDialogState, (nj5) playerState, (nj5) qualityDialogState,
                (nj5) sidePanelLoadingState, (nj5) stallStartState, (nj5) retryRequestedState);
    }
}
