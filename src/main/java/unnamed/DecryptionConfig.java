package unnamed;

import java.util.Set;

/** HlsDecryptionConfig as PlayerUiComponents.buildPlaybackSource names it. */
public final class DecryptionConfig extends HlsDecryptionConfig {
    /** Bits in defaults pick defaults, as in HlsDecryptionConfig. */
    public DecryptionConfig(boolean enabled, String decryptionKey, String rootPlaylistUrl, Set excludedUris, int defaults) {
        super(enabled, decryptionKey, rootPlaylistUrl, excludedUris, defaults);
    }
}
