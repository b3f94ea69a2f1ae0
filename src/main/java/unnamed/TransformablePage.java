/*
 * Holds one page of loaded items together with the page offset it came from, and gives it value
 * equality, hashing and a readable string form.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TransformablePage {
    public final int[] originalPageOffsets;
    public final List data;
    public final int hintOriginalPageOffset;

    public TransformablePage(int i, List data) {
        // A null list fails here with NullPointerException.
        data.getClass();
        // The offset is wrapped in a one-element array, so offset 3 gives originalPageOffsets [3]
        // and a hint of 3.
        int[] originalPageOffsets = {i};
        this.originalPageOffsets = originalPageOffsets;
        this.data = data;
        this.hintOriginalPageOffset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TransformablePage.class == obj.getClass()) {
                TransformablePage transformablePage = (TransformablePage) obj;
                // Arrays.equals compares the offsets by content rather than by array identity, so
                // two pages built from the same offset with equal data are equal.
                return Arrays.equals(this.originalPageOffsets, transformablePage.originalPageOffsets) && EqualityUtils.areEqual(this.data, transformablePage.data) && this.hintOriginalPageOffset == transformablePage.hintOriginalPageOffset;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the array's content hash, the data and the hint using factor 31, so
        // pages that are equal get the same hash.
        return (HashCombiner.mix(Arrays.hashCode(this.originalPageOffsets) * 31, 31, this.data) + this.hintOriginalPageOffset) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("TransformablePage(originalPageOffsets=");
        m.append(Arrays.toString(this.originalPageOffsets));
        m.append(", data=");
        m.append(this.data);
        m.append(", hintOriginalPageOffset=");
        // The text always ends with hintOriginalIndices=null, because the class keeps no indices.
        return StringBuilderUtils.appendAndBuild(this.hintOriginalPageOffset, ", hintOriginalIndices=null)", m);
    }
}
