/*
 * Immutable key made of two strings, a width and a height. equals and hashCode cover the same four
 * fields, so keys that compare equal also hash equal, as hash maps and sets require.
 */
package unnamed;

import java.util.Objects;

public final class ThumbnailKey {
    public final String path;
    public final String name;
    public final int width;
    public final int height;

    /**
     * Takes name before path, the reverse of the field order; swapping the two arguments gives a
     * different key.
     */
    public ThumbnailKey(final String name, final String path, int width, int height) {
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object bindback) {
        if (this == bindback) {
            return true;
        }
        if (!(bindback instanceof ThumbnailKey)) {
            return false;
        }
        ThumbnailKey key = (ThumbnailKey) bindback;
        return this.width == key.width && this.height == key.height && Objects.equals(this.name, key.name) && Objects.equals(this.path, key.path);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.path, this.width, this.height);
    }
}
