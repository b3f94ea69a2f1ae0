/*
 * Pairs a byte array with a write position: either a fresh buffer starting at zero, or an existing
 * array resumed at an offset.
 */
package unnamed;

public final class ByteBufferWriter {
    public final byte[] buffer;

    public int position;

    public ByteBufferWriter(int i) {
        this.buffer = new byte[i];
        this.position = 0;
    }

    public ByteBufferWriter(byte[] buffer, int i) {
        this.buffer = buffer;
        this.position = i;
    }
}
