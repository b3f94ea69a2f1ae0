/*
 * Listener event that passes its stored volume to a VolumeListener's onVolumeChanged. Both kinds
 * make the same call, and kind 0 first reads ExoPlayer2.listenerFlag.
 */
package unnamed;

public final class VolumeCallback implements ListenerEvent {
    public final int kind;
    public final float volume;

    public VolumeCallback(float volume, int kind) {
        this.kind = kind;
        this.volume = volume;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        float volume = this.volume;
        // obj must be a VolumeListener, or the cast throws ClassCastException.
        VolumeListener listener = (VolumeListener) obj;
        switch (kind) {
            case 0:
                int flag = ExoPlayer2.listenerFlag;
                listener.onVolumeChanged(volume);
                return;
            default:
                listener.onVolumeChanged(volume);
                return;
        }
    }
}
