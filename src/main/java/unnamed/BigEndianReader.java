/*
 * Reads `length` bytes from a qu2 input into the shared scratch array and packs them into a long,
 * first byte highest; `length` must not exceed the eight-byte scratch array.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BigEndianReader {
    public ElementSink output;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque parentStack = new ArrayDeque();
    public final BufferPool bufferPool = new BufferPool();
    public int readState;
    public int headerLength;
    public long elementSize;

    public final long readBigEndianLong(qu2 input, int length) {
        byte[] scratch = this.scratch;
        input.readFully(scratch, 0, length);
        long value = 0;
        // Each byte is masked with 0xFF so its sign bit does not spread. Example: bytes 0x01 0x02
        // give (0x01 << 8) | 0x02 = 258.
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}
