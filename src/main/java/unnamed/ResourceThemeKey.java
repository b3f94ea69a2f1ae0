/*
 * Key pairing a Resources object with a theme. Two keys are equal when both are exactly this
 * class, their Resources are equal, and their themes are equal or both null; the hash combines the
 * same two values.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResourceThemeKey.class != obj.getClass()) {
            return false;
        }
        ResourceThemeKey other = (ResourceThemeKey) obj;
        // resources must not be null, since its equals is called directly; only theme may be null
        // here.
        return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
