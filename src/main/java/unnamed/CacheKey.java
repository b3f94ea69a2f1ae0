/*
 * Composite key built from source, track type, playback state and quality level. equals compares
 * sourceId and trackType with equals() but state and qualityLevel by identity, and hashCode mixes
 * all four with the usual factor of 31.
 */
package unnamed;

public final class CacheKey {
    public final SourceId sourceId;
    public final PlaybackState state;
    public final TrackType trackType;
    public final QualityLevel qualityLevel;

    /**
     * The argument order (sourceId, trackType, state, qualityLevel) differs from the field order,
     * so swapped arguments of matching types compile silently.
     */
    public CacheKey(SourceId sourceId, TrackType trackType, PlaybackState playbackState, QualityLevel qualityLevel) {
        this.sourceId = sourceId;
        this.trackType = trackType;
        this.state = playbackState;
        this.qualityLevel = qualityLevel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) o;
        if (sourceId.equals(cacheKey.sourceId) && trackType.equals(cacheKey.trackType) && this.state == cacheKey.state) {
            return qualityLevel == cacheKey.qualityLevel;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return qualityLevel.hashCode() + ((state.hashCode() + HashUtils.combine(sourceId.id.hashCode() * 31, 31, trackType.id)) * 31);
    }
}
