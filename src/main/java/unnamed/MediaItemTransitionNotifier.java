/*
 * Delivers a media-item transition to a PlaybackEventsListener, using the item and index captured
 * at construction; mode 0 and every other mode make the same onMediaItemTransition call.
 */
package unnamed;

public final class MediaItemTransitionNotifier implements ListenerAction {
    public final int mode;
    public final s35 mediaItem;
    public final int index;

    public MediaItemTransitionNotifier(s35 mediaItem, int index, int mode) {
        this.mode = mode;
        this.mediaItem = mediaItem;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        int index = this.index;
        s35 mediaItem = this.mediaItem;
        // obj must be a PlaybackEventsListener, or the cast throws ClassCastException.
        PlaybackEventsListener player = (PlaybackEventsListener) obj;
        switch (mode) {
            case 0:
                int i = ExoPlayer2.initToken;
                player.onMediaItemTransition(mediaItem, index);
                return;
            default:
                player.onMediaItemTransition(mediaItem, index);
                return;
        }
    }
}
