package unnamed;

import java.util.Set;

/** HlsDecryptionConfig as ExoDownloadHelper.prepareDownload names it. */
public final class ResolverOptions extends HlsDecryptionConfig {
    /** Bits in defaults pick defaults, as in HlsDecryptionConfig. */
    public ResolverOptions(boolean enabled, String decryptionKey, String rootPlaylistUrl, Set excludedUris, int defaults) {
        super(enabled, decryptionKey, rootPlaylistUrl, excludedUris, defaults);
    }
}
