/*
 * Immutable, serializable description of a download: a title, a subtitle, a track type, request
 * and link header maps, and HLS IV and decryption settings. The int-mask constructor builds an
 * instance from a presence mask. It checks the two required fields first, and any field whose bit
 * is clear takes a default. The plain constructor builds a request in code and always leaves
 * linkHeaders null. The static childSerializers array keeps one lazily created serializer slot per
 * field index, and equals, hashCode and toString each walk the same ten fields in the same order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@SerializableType
public final class DownloadRequestPayload {
    public static final DownloadRequestPayloadCompanion Companion = new DownloadRequestPayloadCompanion();
    /**
     * Holds one slot per field in constructor order, from index 0 animeTitle to index 9
     * hlsStreamDecryptionKey. Only slots 2, 3, 4 and 7, the track type, the two header maps and
     * the skipped-sequence list, hold a lazy value; the others are null.
     */
    public static final LazyValue[] childSerializers;
    public final String animeTitle;
    public final TrackType assetType;
    public final boolean hlsIvFix;
    public final String hlsIvSegmentRegex;
    public final List hlsIvSkippedSequences;
    public final Boolean hlsStreamDecryptionNormalized;
    public final String hlsStreamDecryptionKey;
    public final Map linkHeaders;
    public final Map requestHeaders;
    public final String subtitle;

    /**
     * Each bit of i marks one supplied argument: 1 animeTitle, 2 subtitle, 4 assetType, 8
     * requestHeaders, and so on up to 512 hlsStreamDecryptionKey. For example, i = 11 (1 + 2 + 8)
     * keeps the title, subtitle and requestHeaders, sets assetType to VIDEO and hlsIvFix to false,
     * and sets every other field to null.
     */
    public DownloadRequestPayload(int i, String animeTitle, String subtitle, TrackType assetType, Map requestHeaders, Map linkHeaders, boolean hlsIvFix, String hlsIvSegmentRegex, List hlsIvSkippedSequences, Boolean hlsStreamDecryptionNormalized, String hlsStreamDecryptionKey) {
        // Both required bits must be set. With i = 1 the subtitle bit is missing, so
        // throwMissingFields receives the mask, the required mask 3 and the descriptor. If that
        // call returns, the throw null after it still ends construction abnormally.
        if (3 != (i & 3)) {
            AnimeMapper.throwMissingFields(i, 3, DownloadRequestPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.animeTitle = animeTitle;
        this.subtitle = subtitle;
        if ((i & 4) == 0) {
            // An absent type defaults to VIDEO rather than null, which keeps assetType non-null on
            // this path; hashCode relies on that.
            this.assetType = TrackType.VIDEO;
        } else {
            this.assetType = assetType;
        }
        if ((i & 8) == 0) {
            this.requestHeaders = null;
        } else {
            this.requestHeaders = requestHeaders;
        }
        if ((i & 16) == 0) {
            this.linkHeaders = null;
        } else {
            this.linkHeaders = linkHeaders;
        }
        if ((i & 32) == 0) {
            this.hlsIvFix = false;
        } else {
            this.hlsIvFix = hlsIvFix;
        }
        if ((i & 64) == 0) {
            this.hlsIvSegmentRegex = null;
        } else {
            this.hlsIvSegmentRegex = hlsIvSegmentRegex;
        }
        if ((i & 128) == 0) {
            this.hlsIvSkippedSequences = null;
        } else {
            this.hlsIvSkippedSequences = hlsIvSkippedSequences;
        }
        if ((i & 256) == 0) {
            this.hlsStreamDecryptionNormalized = null;
        } else {
            this.hlsStreamDecryptionNormalized = hlsStreamDecryptionNormalized;
        }
        if ((i & 512) == 0) {
            this.hlsStreamDecryptionKey = null;
        } else {
            this.hlsStreamDecryptionKey = hlsStreamDecryptionKey;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRequestPayload)) {
            return false;
        }
        DownloadRequestPayload downloadRequestPayload = (DownloadRequestPayload) obj;
        if (!MediaUtils.objectsEqualNullSafe(this.animeTitle, downloadRequestPayload.animeTitle)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.subtitle, downloadRequestPayload.subtitle)) {
            return false;
        }
        if (this.assetType != downloadRequestPayload.assetType) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.requestHeaders, downloadRequestPayload.requestHeaders)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.linkHeaders, downloadRequestPayload.linkHeaders)) {
            return false;
        }
        if (this.hlsIvFix != downloadRequestPayload.hlsIvFix) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.hlsIvSegmentRegex, downloadRequestPayload.hlsIvSegmentRegex)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.hlsIvSkippedSequences, downloadRequestPayload.hlsIvSkippedSequences)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.hlsStreamDecryptionNormalized, downloadRequestPayload.hlsStreamDecryptionNormalized)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.hlsStreamDecryptionKey, downloadRequestPayload.hlsStreamDecryptionKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields with factor 31, and each null optional field adds 0. animeTitle and
        // assetType are hashed directly, so both must be non-null; the plain constructor checks
        // this.
        int hashCode = this.animeTitle.hashCode();
        int subtitleHash = HashCodeUtil.addString(hashCode * 31, 31, this.subtitle);
        int hashCode2 = this.assetType.hashCode();
        int i = (subtitleHash + hashCode2) * 31;
        Map map = this.requestHeaders;

        int hashCode3 = (i + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.linkHeaders;

        int hashCode4 = (hashCode3 + (map2 == null ? 0 : map2.hashCode())) * 31;
        boolean ivFix = this.hlsIvFix;

        int flagHash = HashCodeUtil.addBoolean(hashCode4, 31, ivFix);
        String regex = this.hlsIvSegmentRegex;

        int hashCode5 = (flagHash + (regex == null ? 0 : regex.hashCode())) * 31;
        List list = this.hlsIvSkippedSequences;

        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        Boolean normalized = this.hlsStreamDecryptionNormalized;

        int hashCode7 = (hashCode6 + (normalized == null ? 0 : normalized.hashCode())) * 31;
        String key = this.hlsStreamDecryptionKey;

        hashCode6 = hashCode7 + (key == null ? 0 : key.hashCode());
        return hashCode6;
    }

    @Override
    public final String toString() {
        // startBuilder takes the opening pieces and returns the StringBuilder that the remaining
        // fields are appended to, in the same order as equals.
        StringBuilder s = ComposeUpdate.startBuilder("DownloadRequestPayload(animeTitle=", this.animeTitle, ", subtitle=", this.subtitle, ", assetType=");
        s.append(this.assetType);
        s.append(", requestHeaders=");
        s.append(this.requestHeaders);
        s.append(", linkHeaders=");
        s.append(this.linkHeaders);
        s.append(", hlsIvFix=");
        s.append(this.hlsIvFix);
        s.append(", hlsIvSegmentRegex=");
        s.append(this.hlsIvSegmentRegex);
        s.append(", hlsIvSkippedSequences=");
        s.append(this.hlsIvSkippedSequences);
        s.append(", hlsStreamDecryptionNormalized=");
        s.append(this.hlsStreamDecryptionNormalized);
        s.append(", hlsStreamDecryptionKey=");
        s.append(this.hlsStreamDecryptionKey);
        s.append(")");
        return s.toString();
    }

    public DownloadRequestPayload(String animeTitle, String subtitle, TrackType assetType, Map requestHeaders, boolean hlsIvFix, String hlsIvSegmentRegex, List hlsIvSkippedSequences, Boolean hlsStreamDecryptionNormalized, String hlsStreamDecryptionKey) {
        // Calling getClass() on each required argument throws NullPointerException for a null
        // before any field is set.
        animeTitle.getClass();
        subtitle.getClass();
        assetType.getClass();
        this.animeTitle = animeTitle;
        this.subtitle = subtitle;
        this.assetType = assetType;
        this.requestHeaders = requestHeaders;
        this.linkHeaders = null;
        this.hlsIvFix = hlsIvFix;
        this.hlsIvSegmentRegex = hlsIvSegmentRegex;
        this.hlsIvSkippedSequences = hlsIvSkippedSequences;
        this.hlsStreamDecryptionNormalized = hlsStreamDecryptionNormalized;
        this.hlsStreamDecryptionKey = hlsStreamDecryptionKey;
    }

    static {
        // Factories 19 to 22 fill slots 2, 3, 4 and 7, and each is wrapped in a lazy value so its
        // serializer is built on first use.
        SerializerFactory factory = new SerializerFactory(19);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, DpUtils.lazyOf(mode, factory), DpUtils.lazyOf(mode, new SerializerFactory(20)),
                DpUtils.lazyOf(mode, new SerializerFactory(21)), null, null, DpUtils.lazyOf(mode, new SerializerFactory(22)), null, null};
    }
}
