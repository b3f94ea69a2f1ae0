/*
 * Wraps a byte read as an unsigned value from 0 to 255. compareTo and toString mask the byte with
 * 0xFF, while equals and hashCode use the raw byte; these agree, since equal bytes give equal
 * masked values.
 */
package unnamed;

public final class UnsignedByte
implements Comparable {
    public final byte value;

    public UnsignedByte(byte by) {
        this.value = (byte)by;
    }

    @Override
    public final int compareTo(Object object) {
        // Example: byte -1 masks to 255 and sorts above 127, where signed order would put it
        // lower.
        int n = ((UnsignedByte)object).value;
        int n2 = this.value;
        return ObjectChecks.compareInts(n2 & 0xFF, n & 0xFF);
    }

    public final boolean equals(Object object) {
        if (object instanceof UnsignedByte) {
            int n = this.value;
            object = (UnsignedByte)object;
            int n2 = ((UnsignedByte)object).value;
            if (n == n2) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value & 0xFF);
    }
}
