/*
 * Keys a media track by its format plus two strings. The stored format is a copy with id and label
 * cleared, so two formats that differ only in those fields make equal keys and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class MediaItemKey {
    public final androidx.media3.common.b format;
    public final String key;
    public final String label;

    public MediaItemKey(androidx.media3.common.b format, String str, String str2) {
        // Copy of the given format with its id and label cleared
        MediaInfoBuilder builder = format.a();
        builder.id = null;
        builder.label = null;
        // Because the format is rebuilt from the cleared builder, the caller's id and label never
        // reach equals or hashCode.
        this.format = new androidx.media3.common.b(builder);
        // The second constructor argument becomes label and the third becomes key, so the
        // parameter order differs from the field order.
        this.label = str;
        this.key = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemKey)) {
            return false;
        }
        MediaItemKey mediaItemKey = (MediaItemKey) obj;
        return Objects.equals(this.format, mediaItemKey.format) && Objects.equals(this.label, mediaItemKey.label) && Objects.equals(this.key, mediaItemKey.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.format, this.label, this.key);
    }
}
