/*
 * Contract for a DRM session, exposing its state, error, crypto config and scheme UUID, with
 * acquire and release each taking an event dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public interface DrmSession {
    DrmSession$DrmSessionException getError();

    void acquire(wg2 eventDispatcher);
    void release(wg2 eventDispatcher);

    boolean isOpened();

    ab3 getCryptoConfig();

    int getState();

    UUID getSchemeUuid();

    boolean requiresSecureDecoder(String s);
}
