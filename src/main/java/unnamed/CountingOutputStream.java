/*
 * Counts bytes written without storing them: each write overload adds to the public byteCount, and
 * the ranged overload checks offset and length before adding.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int value) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            // The end >= 0 test catches int overflow when offset + length passes
            // Integer.MAX_VALUE.
            if (end <= bytes.length && end >= 0) {
                this.byteCount += length;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
