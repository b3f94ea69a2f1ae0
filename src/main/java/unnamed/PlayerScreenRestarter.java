/*
 * Gives PlayerOverlayRenderer a constructor typed with PlayerUiComponents.PlayerScreen's parameter
 * types, forwarding all 25 arguments in the order received.
 */
package unnamed;

import android.view.View;

/**
 * PlayerUiComponents.PlayerScreen's restart lambda: PlayerOverlayRenderer, built from the screen's
 * own parameter types.
 */
public final class PlayerScreenRestarter extends PlayerOverlayRenderer {
    public PlayerScreenRestarter(UiModifier modifier, PlayerUiState state, PlayerActions actions, View view, boolean online,
            PlayerHandle externalPlayer, LocalMediaProxy listener, boolean miniPlayerMode, boolean autoPlay,
            boolean backgroundPlayback, String playerTitle, Long startPositionMs, long loadRequestId, long seekToMs,
            boolean inPictureInPicture, UnaryCallback onVideoSelected, UnaryCallback onPlaylistAction, float playerScale,
            Thunk onBack, Thunk onPipClose, Thunk onPipExpand, int changed0, int changed1, int changed2, int mode) {
        // Only the modifier, the player handle and the two selection callbacks are cast, and a
        // wrong runtime type throws ClassCastException here. The three change-flag words and mode
        // pass through unaltered.
        super((Modifier) modifier, state, actions, view, online, (Playback) externalPlayer, listener, miniPlayerMode, autoPlay,
                backgroundPlayback, playerTitle, startPositionMs, loadRequestId, seekToMs, inPictureInPicture,
                (Callback2) onVideoSelected, (Callback2) onPlaylistAction, playerScale, onBack, onPipClose, onPipExpand,
                changed0, changed1, changed2, mode);
    }
}
