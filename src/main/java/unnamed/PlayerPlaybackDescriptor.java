/*
 * Immutable value describing one playback: the media URI, MIME type, stream keys and cache key, an
 * optional subtitle track, separate header maps for media and subtitles, an offline flag, and the
 * HLS IV-fix and decryption configs. It only holds data. equals, hashCode and toString each walk
 * all eleven fields in constructor order, so descriptors built from equal parts compare equal and
 * hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class PlayerPlaybackDescriptor {

    public final String mediaUri;
    public final String mediaMimeType;
    public final List streamKeys;
    public final String customCacheKey;
    public final String subtitleUri;
    public final String subtitleMimeType;
    public final Map mediaHeaders;
    public final Map subtitleHeaders;
    public final boolean isOfflinePlayback;
    public final HlsIvFixConfig hlsIvFixConfig;
    public final HlsDecryptionConfig streamDecryptionConfig;

    /**
     * Stores every argument as given, with no null checks. mediaUri and the two config objects
     * must still be non-null, because equals and hashCode use them directly.
     */
    public PlayerPlaybackDescriptor(
            String mediaUri,
            String mediaMimeType,
            List streamKeys,
            String customCacheKey,
            String subtitleUri,
            String subtitleMimeType,
            Map mediaHeaders,
            Map subtitleHeaders,
            boolean isOfflinePlayback,
            HlsIvFixConfig hlsIvFixConfig,
            HlsDecryptionConfig streamDecryptionConfig) {
        this.mediaUri = mediaUri;
        this.mediaMimeType = mediaMimeType;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleUri = subtitleUri;
        this.subtitleMimeType = subtitleMimeType;
        this.mediaHeaders = mediaHeaders;
        this.subtitleHeaders = subtitleHeaders;
        this.isOfflinePlayback = isOfflinePlayback;
        this.hlsIvFixConfig = hlsIvFixConfig;
        this.streamDecryptionConfig = streamDecryptionConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPlaybackDescriptor)) {
            return false;
        }
        PlayerPlaybackDescriptor descriptor = (PlayerPlaybackDescriptor) obj;
        // Nullable fields go through the null-safe helper, so null matches null. The two configs
        // call equals directly, so a null config on this side throws NullPointerException.
        return MediaUtils.objectsEqualNullSafe(mediaUri, descriptor.mediaUri)
                && MediaUtils.objectsEqualNullSafe(mediaMimeType, descriptor.mediaMimeType)
                && MediaUtils.objectsEqualNullSafe(streamKeys, descriptor.streamKeys)
                && MediaUtils.objectsEqualNullSafe(customCacheKey, descriptor.customCacheKey)
                && MediaUtils.objectsEqualNullSafe(subtitleUri, descriptor.subtitleUri)
                && MediaUtils.objectsEqualNullSafe(subtitleMimeType, descriptor.subtitleMimeType)
                && MediaUtils.objectsEqualNullSafe(mediaHeaders, descriptor.mediaHeaders)
                && MediaUtils.objectsEqualNullSafe(subtitleHeaders, descriptor.subtitleHeaders)
                && isOfflinePlayback == descriptor.isOfflinePlayback
                && hlsIvFixConfig.equals(descriptor.hlsIvFixConfig)
                && streamDecryptionConfig.equals(descriptor.streamDecryptionConfig);
    }

    @Override
    public final int hashCode() {
        // Starts from mediaUri's hash times 31. Each later field is added and the total is
        // multiplied by 31 again, with a null string adding 0. For example, if mediaMimeType is
        // null, mediaUri.hashCode() * 31 passes unchanged into addList.
        int result = mediaUri.hashCode() * 31;
        result = HashCodeUtil.addList((result + (mediaMimeType != null ? mediaMimeType.hashCode() : 0)) * 31, 31, streamKeys);
        result = (result + (customCacheKey != null ? customCacheKey.hashCode() : 0)) * 31;
        result = (result + (subtitleUri != null ? subtitleUri.hashCode() : 0)) * 31;
        result = (result + (subtitleMimeType != null ? subtitleMimeType.hashCode() : 0)) * 31;
        // addMap takes the map first and the running total second. addList and addBoolean take the
        // total first.
        result = HashCodeUtil.addMap(mediaHeaders, result, 31);
        result = HashCodeUtil.addBoolean(HashCodeUtil.addMap(subtitleHeaders, result, 31), 31, isOfflinePlayback);
        // The configs are hashed with no null check, which matches equals assuming they are
        // non-null.
        result = (hlsIvFixConfig.hashCode() + result) * 31;
        return streamDecryptionConfig.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PlayerPlaybackDescriptor(" +
                "mediaUri=" + mediaUri +
                ", mediaMimeType=" + mediaMimeType +
                ", streamKeys=" + streamKeys +
                ", customCacheKey=" + customCacheKey +
                ", subtitleUri=" + subtitleUri +
                ", subtitleMimeType=" + subtitleMimeType +
                ", mediaHeaders=" + mediaHeaders +
                ", subtitleHeaders=" + subtitleHeaders +
                ", isOfflinePlayback=" + isOfflinePlayback +
                ", hlsIvFixConfig=" + hlsIvFixConfig +
                ", streamDecryptionConfig=" + streamDecryptionConfig +
                ")";
    }
}
