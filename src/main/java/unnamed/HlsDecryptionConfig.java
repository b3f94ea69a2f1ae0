/*
 * Immutable value for HLS stream decryption settings: an enabled flag, a key string, a root
 * playlist URL, a set of excluded URIs and a byte count. equals, hashCode and toString all cover
 * the same five fields, so two configs with equal fields act as one key. copyWithUrls derives a
 * new config from an existing one, changing only the two strings.
 */
package unnamed;

import java.util.Set;

public class HlsDecryptionConfig {
    public final boolean enabled;
    public final String decryptionKey;
    public final String rootPlaylistUrl;
    public final Set excludedUris;
    public final long encryptedPrefixBytes;

    public HlsDecryptionConfig(boolean bl, String string, String string2, Set set, long l) {
        // getClass() throws NullPointerException on a null set, so excludedUris is never null,
        // while the key and URL may be null.
        set.getClass();
        this.enabled = bl;
        this.decryptionKey = string;
        this.rootPlaylistUrl = string2;
        this.excludedUris = set;
        this.encryptedPrefixBytes = l;
    }

    /**
     * Each set bit of n swaps one argument for its default: mask 1 gives false for the flag, mask
     * 2 a null key, mask 4 a null URL, mask 8 the shared empty set. The byte count is 65536
     * whatever n holds. Example: n = 6 keeps bl and set but nulls both strings.
     */
    public HlsDecryptionConfig(boolean bl, String string, String string2, Set set, int n) {
        this((n & 1) != 0 ? false : bl, (n & 2) != 0 ? null : string, (n & 4) != 0 ? null : string2, (n & 8) != 0 ? EmptySets.INSTANCE : set, 65536L);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HlsDecryptionConfig)) {
            return false;
        }
        HlsDecryptionConfig hlsDecryptionConfig = (HlsDecryptionConfig)object;
        if (this.enabled != hlsDecryptionConfig.enabled) {
            return false;
        }
        if (!ObjectChecks.objectsEqualNullSafe(this.decryptionKey, hlsDecryptionConfig.decryptionKey)) {
            return false;
        }
        if (!ObjectChecks.objectsEqualNullSafe(this.rootPlaylistUrl, hlsDecryptionConfig.rootPlaylistUrl)) {
            return false;
        }
        if (!ObjectChecks.objectsEqualNullSafe(this.excludedUris, hlsDecryptionConfig.excludedUris)) {
            return false;
        }
        return this.encryptedPrefixBytes == hlsDecryptionConfig.encryptedPrefixBytes;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, taking 0 for a null string, so
     * configs that are equal under equals hash alike.
     */
    public final int hashCode() {
        int n = Boolean.hashCode(this.enabled);
        Object object = this.decryptionKey;
        int n2 = 0;
        int n3 = ((String)object == null ? 0 : ((String)object).hashCode()) + n * 31;
        object = this.rootPlaylistUrl;
        if (object != null) {
            n2 = ((String)object).hashCode();
        }
        n3 = (n3 * 31 + n2) * 31;
        n = this.excludedUris.hashCode();
        return Long.hashCode(this.encryptedPrefixBytes) + (n3 + n) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HlsStreamDecryptionConfig(enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", decryptionKey=");
        stringBuilder.append(this.decryptionKey);
        stringBuilder.append(", rootPlaylistUrl=");
        stringBuilder.append(this.rootPlaylistUrl);
        stringBuilder.append(", excludedUris=");
        stringBuilder.append(this.excludedUris);
        stringBuilder.append(", encryptedPrefixBytes=");
        stringBuilder.append(this.encryptedPrefixBytes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * string becomes the decryption key and string2 the root playlist URL; the flag, the byte
     * count and the same excluded-set reference come from the given config.
     */
    public static HlsDecryptionConfig copyWithUrls(HlsDecryptionConfig hlsDecryptionConfig, String string, String string2) {
        boolean enabled = hlsDecryptionConfig.enabled;
        Set excludedUris = hlsDecryptionConfig.excludedUris;
        long encryptedPrefixBytes = hlsDecryptionConfig.encryptedPrefixBytes;
        return new HlsDecryptionConfig(enabled, string, string2, excludedUris, encryptedPrefixBytes);
    }
}
