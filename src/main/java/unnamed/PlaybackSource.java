/*
 * Gives PlayerPlaybackDescriptor the name PlayerUiComponents.buildPlaybackSource uses, adding no
 * state or behavior of its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** PlayerPlaybackDescriptor as PlayerUiComponents.buildPlaybackSource names it. */
public final class PlaybackSource extends PlayerPlaybackDescriptor {
    public PlaybackSource(String mediaUri, String mediaMimeType, List streamKeys, String customCacheKey, String subtitleUri,
            String subtitleMimeType, Map mediaHeaders, Map subtitleHeaders, boolean isOfflinePlayback,
            HlsIvFixConfig hlsIvFixConfig, HlsDecryptionConfig streamDecryptionConfig) {
        // Each argument passes to the superclass in the same order, so every value lands in the
        // descriptor's matching parameter.
        super(mediaUri, mediaMimeType, streamKeys, customCacheKey, subtitleUri, subtitleMimeType, mediaHeaders,
                subtitleHeaders, isOfflinePlayback, hlsIvFixConfig, streamDecryptionConfig);
    }
}
