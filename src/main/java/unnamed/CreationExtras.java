/*
 * Wraps an insertion-ordered map of extras; the map's contents alone decide equality, hash code
 * and text form.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        // Any CreationExtras subclass can equal any other, since only the two maps are compared,
        // through t54.h.
        return t54.h(this.extras, ((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
