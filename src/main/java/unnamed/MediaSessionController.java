/*
 * Wraps a MediaSessionCompat together with its owner. resetPlaybackToLocal switches the session to
 * local playback using the stream type read from owner.o.e, then clears pendingTask.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionController {
    public gg3 pendingTask;
    public final jg3 owner;
    public final MediaSessionCompat mediaSession;

    public MediaSessionController(jg3 owner, MediaSessionCompat mediaSession) {
            this.owner = owner;
            this.mediaSession = mediaSession;

    }

    public final void resetPlaybackToLocal() {
        int playbackType = owner.o.e;

        this.mediaSession.setPlaybackToLocal(playbackType);

        this.pendingTask = null;
    }

}
