package unnamed;

import android.view.View;

/**
 * Top-level composables of the player's header file (a Kt class). VideoPlayerScreen is the player
 * screen, PlayerUiComponents.PlayerScreen, under the parameter types PlayerOverlayRenderer keeps.
 */
public final class HeaderUtilsKt {
    private HeaderUtilsKt() {
    }

    /**
     * A subscribe button (the app's, merged into this class): ActionButtonContent2's "Subscribed"
     * (9) or "Subscribe" (10) body, busy while the change runs (pending).
     */
    public static void toggleButton(boolean selected, boolean pending, Callback3 onToggle, UiComposer composer, int changed) {
        lk1.a(onToggle, null, !pending, null, null, null, null, null, new ActionButtonContent2(pending, selected ? 9 : 10), composer, 0, 0);
    }

    public static final void VideoPlayerScreen(Modifier modifier, PlayerParams state, PlayerLayout actions, View view,
            boolean online, Playback externalPlayer, LocalMediaProxy listener, boolean miniPlayerMode, boolean autoPlay,
            boolean backgroundPlayback, String playerTitle, Long startPositionMs, long loadRequestId, long seekToMs,
            boolean inPictureInPicture, Callback2 onVideoSelected, Callback2 onPlaylistAction, float playerScale,
            Callback3 onBack, Callback3 onPipClose, Callback3 onPipExpand, Composer composer, int changed0, int changed1,
            int changed2) {
        PlayerUiComponents.PlayerScreen((UiModifier) modifier, (PlayerUiState) state, (PlayerActions) actions, view, online,
                (PlayerHandle) externalPlayer, listener, miniPlayerMode, autoPlay, backgroundPlayback,
                playerTitle, startPositionMs, loadRequestId, seekToMs, inPictureInPicture, onVideoSelected, onPlaylistAction,
                playerScale, (Thunk) onBack, (Thunk) onPipClose, (Thunk) onPipExpand, (UiComposer) composer, changed0,
                changed1, changed2);
    }

    /** Modifier.clickable(onClick) as its default-arguments form: a tap on the modifier's node runs onClick. */
    public static Modifiers withModifier(Object interactionSource, Thunk onClick, boolean enabled, Modifier modifier, int mask) {
        return modifier.then(new ModifierList(java.util.Collections.singletonList(new ClickElement(onClick, (mask & 2) != 0 || enabled))));
    }
}
