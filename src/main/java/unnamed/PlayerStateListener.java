/*
 * Mirrors a player's state into shared state holders through two na6 callbacks. Both callbacks
 * treat the player as playing only when its device info's a field equals 1, then derive hasQueue,
 * statusText and the stored position from that flag. onDeviceInfoChanged also records a resume
 * position when playback goes from playing to not playing, and keeps pendingFlag only while not
 * playing. onEvents reads everything from the player it is given and touches pendingFlag only
 * while playing. Whenever not playing, both callbacks reset lastCue and lastAd to null.
 */
package unnamed;

import android.content.Context;

public final class PlayerStateListener implements na6 {
    public final PlayerHandle player;
    public final Context context;
    public final MutableStateHolder isPlaying;
    public final MutableLongHolder positionHolder;
    public final MutableStateHolder savedPosition;
    public final MutableLongHolder resumeCounter;
    public final MutableStateHolder hasQueue;
    public final MutableStateHolder statusText;
    public final MutableStateHolder pendingFlag;
    public final MutableStateHolder lastCue;
    public final MutableStateHolder lastAd;

    public PlayerStateListener(PlayerHandle player, Context context, MutableStateHolder isPlaying, MutableLongHolder positionHolder, MutableStateHolder savedPosition, MutableLongHolder resumeCounter, MutableStateHolder hasQueue, MutableStateHolder statusText, MutableStateHolder pendingFlag, MutableStateHolder lastCue, MutableStateHolder lastAd) {
        this.player = player;
        this.context = context;
        this.isPlaying = isPlaying;
        this.positionHolder = positionHolder;
        this.savedPosition = savedPosition;
        this.resumeCounter = resumeCounter;
        this.hasQueue = hasQueue;
        this.statusText = statusText;
        this.pendingFlag = pendingFlag;
        this.lastCue = lastCue;
        this.lastAd = lastAd;
    }

    @Override
    public final void onDeviceInfoChanged(h52 deviceInfo) {
        deviceInfo.getClass();
        MutableStateHolder isPlayingState = this.isPlaying;
        // The old flag must be read before isPlaying is overwritten below, because the stop check
        // compares the old and new values.
        boolean wasPlaying = CoroutinesKt.P(isPlayingState);
        int playbackType = deviceInfo.a;
        boolean isPlayingNow = playbackType == 1;
        MutableLongHolder positionHolder = this.positionHolder;
        PlayerHandle playerHandle = this.player;
        if (wasPlaying && !isPlayingNow) {
            long position = playerHandle.a.getCurrentPosition();
            if (position < 0) {
                position = 0;
            }
            // savePos is the larger of the clamped live position and positionHolder.g(). Example:
            // a live position of -50 clamps to 0 and g() returns 12000, so 12000 is saved. If both
            // are 0, nothing is saved and resumeCounter is left as it was.
            long savePos = Math.max(position, positionHolder.g());
            if (savePos > 0) {
                this.savedPosition.setValue(savePos);
                MutableLongHolder resumeCounter = this.resumeCounter;
                // resumeCounter.h receives one more than resumeCounter.g() each time a positive
                // position is saved.
                resumeCounter.h(resumeCounter.g() + 1);
            }
        }
        isPlayingState.setValue(isPlayingNow);
        // With a null player handle, mediaCount is 0, so hasQueue becomes false.
        int mediaCount = playerHandle != null ? playerHandle.a.i() : 0;
        Boolean queueState = isPlayingNow && mediaCount > 0;
        this.hasQueue.setValue(queueState);
        String statusTextValue = CoroutinesKt.E0(this.context, isPlayingNow);
        this.statusText.setValue(statusTextValue);
        MutableStateHolder pendingState = this.pendingFlag;
        // pendingFlag keeps its current value only while not playing; while playing it ends up
        // false.
        Boolean pendingValue = !isPlayingNow && ((Boolean) pendingState.getValue()).booleanValue();
        pendingState.setValue(pendingValue);
        if (isPlayingNow) {
            pendingState.setValue(Boolean.FALSE);
            long position = playerHandle.a.getCurrentPosition();
            if (position < 0) {
                position = 0;
            }
            positionHolder.h(position);
        }
        if (!isPlayingNow) {
            this.lastCue.setValue(null);
            this.lastAd.setValue(null);
        }
    }

    @Override
    public final void onEvents(pa6 player, ma6 events) {
        player.getClass();
        h52 deviceInfo = player.getDeviceInfo();
        // A null device info counts as not playing.
        boolean isPlayingNow = deviceInfo != null && deviceInfo.a == 1;
        this.isPlaying.setValue(isPlayingNow);
        int mediaCount = player.i();
        Boolean queueState = isPlayingNow && mediaCount > 0;
        this.hasQueue.setValue(queueState);
        String statusTextValue = CoroutinesKt.E0(this.context, isPlayingNow);
        this.statusText.setValue(statusTextValue);
        if (isPlayingNow) {
            this.pendingFlag.setValue(Boolean.FALSE);
            long position = player.getCurrentPosition();
            if (position < 0) {
                position = 0;
            }
            this.positionHolder.h(position);
        }
        if (!isPlayingNow) {
            this.lastCue.setValue(null);
            this.lastAd.setValue(null);
        }
    }
}
