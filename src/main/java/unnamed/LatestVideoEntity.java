/*
 * Immutable value pairing a video id with a non-null type string, with equality, hashing and text
 * form over both fields.
 */
package unnamed;

public final class LatestVideoEntity {
    public final int videoId;
    public final String type;

    public LatestVideoEntity(int videoId, String type) {
        // Rejects a null type up front by throwing NullPointerException.
        type.getClass();
        this.videoId = videoId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestVideoEntity)) {
            return false;
        }
        LatestVideoEntity latestVideoEntity = (LatestVideoEntity) obj;
        if (this.videoId != latestVideoEntity.videoId) {
            return false;
        }
        return MediaUtils.objectsEqualNullSafe(this.type, latestVideoEntity.type);
    }

    @Override
    public final int hashCode() {
        // Example: videoId 2 contributes 62, which is added to the type's string hash.
        return this.type.hashCode() + (Integer.hashCode(this.videoId) * 31);
    }

    @Override
    public final String toString() {
        return FloatUtil.concat("LatestVideoEntity(videoId=", this.videoId, ", type=", this.type, ")");
    }
}
