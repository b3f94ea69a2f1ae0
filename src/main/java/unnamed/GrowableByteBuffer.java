/*
 * Accumulates bytes in buffer, with size counting how many are in use. build returns a copy
 * trimmed to size, so later writes to buffer do not change an earlier result.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends IntArrayBuilderBase {
    public byte[] buffer;
    public int size;

    @Override
    public final Object build() {
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size);
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        // Grows to the larger of the request and double the current length. With length 8, a
        // request of 10 gives 16 and a request of 20 gives 20. buffer must already be non-null.
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(this.buffer, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
