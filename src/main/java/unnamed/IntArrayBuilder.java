/*
 * Growable int buffer: ensureCapacity grows data to at least the requested length, at least
 * doubling it, and build copies the first size ints into an IntArrayHolder.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends IntArrayBuilderBase {
    public int[] data;
    public int size;

    @Override
    public final Object build() {
        return new IntArrayHolder(Arrays.copyOf(this.data, this.size));
    }

    @Override
    public final void ensureCapacity(int capacity) {
        int[] iArr = data;

        int[] tableOfInts = this.data;
        if (tableOfInts.length < capacity) {
            // data must be non-null here. Example: length 4 and capacity 5 grow to 8, while
            // capacity 20 grows straight to 20.
            int s = tableOfInts.length * 2;

            int newLen;
            if (capacity < s)
                newLen = s;
            else
                newLen = capacity;

            iArr = Arrays.copyOf(iArr, newLen);
        }

        this.data = iArr;
    }

    @Override
    public final int size() {
        int localSize = this.size;
        return localSize;
    }
}
