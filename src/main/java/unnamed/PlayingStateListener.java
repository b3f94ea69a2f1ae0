/*
 * Keeps a boolean state sink in step with whether the player is playing.
 */
package unnamed;

public final class PlayingStateListener implements PlayerEventListener {
    public final Player player;
    public final StateSink playingSink;

    public PlayingStateListener(Player player, StateSink stateSink) {
        this.player = player;
        this.playingSink = stateSink;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Each of the three callbacks ignores its arguments and re-reads the status from the
        // player, so they share one update path and the sink follows the player's current state.
        CursorUtil.updateBooleanState(this.playingSink, CursorUtil.readPlaying(this.player));
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        CursorUtil.updateBooleanState(this.playingSink, CursorUtil.readPlaying(this.player));
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        CursorUtil.updateBooleanState(this.playingSink, CursorUtil.readPlaying(this.player));
    }
}
