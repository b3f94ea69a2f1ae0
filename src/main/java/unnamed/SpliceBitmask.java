/*
 * Serves several unrelated roles through two fields, bits and child, whose meaning depends on the
 * constructor used. The roles are: a bit set of any length, built as a chain of 64-bit words where
 * child is the next word; a timestamp that falls back to a child source while bits holds a
 * sentinel; an ExtractorInput wrapper whose positions are shifted back by bits; a seek map over a
 * SeekIndex child with times offset by bits; an ExtractorOutput that forwards to child; and a
 * packed pair of floats with an optional Axis child. Each method casts child to the type its role
 * expects, so calling a method from another role throws ClassCastException. mode is read only by
 * toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SpliceBitmask implements SeekMap, TimestampSource, ExtractorInput, ExtractorOutput {
    public int mode;
    public long bits;
    public Object child;

    /**
     * Stores each Number in list as a long made from its int value, keeps the resulting array as
     * child and sets bits to j, with mode 2.
     */
    public SpliceBitmask(long j, List list) {
        this.mode = 2;
        list.getClass();
        Iterable iterable = (Iterable) list;
        Collection collection = new ArrayList(Collections2.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add((long) ((Number) iterator.next()).intValue());
        }
        this.child = CollectionsKt.toLongArray(collection);
        this.bits = j;
    }

    @Override
    public final long getAvailableCount(long j, long j2) {
        // Both arguments are ignored; the count comes straight from the SeekIndex.
        return ((SeekIndex) this.child).count;
    }

    @Override
    public final void advancePeekPosition(int i) {
        ((ExtractorInput) this.child).advancePeekPosition(i);
    }

    @Override
    public final int peek(byte[] bArr, int i, int i2) {
        return ((ExtractorInput) this.child).peek(bArr, i, i2);
    }

    public final void clearBit(int i) {
        // Indexes of 64 and above go to the next word with 64 subtracted. When there is no next
        // word the bit is already clear, so no word is created.
        if (i >= 64) {
            SpliceBitmask childMask = (SpliceBitmask) this.child;
            if (childMask != null) {
                childMask.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    @Override
    public final long getDurationUs(long j, long j2) {
        // j is cast to int and used directly as an index into the SeekIndex arrays.
        return ((SeekIndex) this.child).durationsUs[(int) j];
    }

    @Override
    public final long getFirstAvailableIndex(long j, long j2) {
        return 0L;
    }

    @Override
    public final void endTracks() {
        ((ExtractorOutput) this.child).endTracks();
    }

    public final void

    ensureChild() {
        // The new next word is an empty mode-0 word.
        if (((SpliceBitmask) this.child) == null) {
            this.child = new SpliceBitmask();
        }
    }

    @Override
    public final long getNextAvailableTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public final long get() {
        long j = this.bits;
        // While bits equals the sentinel set by the TimestampSource constructor, the child's
        // timestamp is returned instead.
        return j != -9223372036854775807L ? j : ((TimestampSource) this.child).get();
    }

    public final boolean getBit(int i) {
        // A read at index 64 or above creates the next word as a side effect and returns false for
        // a fresh word.
        if (i >= 64) {
            ensureChild();
            return ((SpliceBitmask) this.child).getBit(i - 64);
        }
        return ((1L << i) & this.bits) != 0;
    }

    @Override
    public final long getLength() {
        // Length and positions are reported relative to the offset in bits. The constructor
        // asserts that the input is already at or past that offset.
        return ((ExtractorInput) this.child).getLength() - this.bits;
    }

    @Override
    public final long getPeekPosition() {
        return ((ExtractorInput) this.child).getPeekPosition() - this.bits;
    }

    @Override
    public final long getPosition() {
        return ((ExtractorInput) this.child).getPosition() - this.bits;
    }

    @Override
    public final long getTimeUs(long j) {
        // getTimeUs subtracts the offset and findIndex adds it back before searching, so the two
        // directions of the mapping agree.
        return ((SeekIndex) this.child).timesUs[(int) j] - this.bits;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        int i = (int) j;
        SeekIndex index = (SeekIndex) this.child;
        return new SeekPoints(null, index.offsets[i], index.sizes[i]);
    }

    @Override
    public final void setProgressListener(ProgressListener progressListener) {
        ((ExtractorOutput) this.child).setProgressListener(new ForwardingOutput(this, progressListener, progressListener));
    }

    /**
     * Shifts the bits at i and above up by one, writes z at i, and carries the old bit 63 into bit
     * 0 of the next word. For example, 0b1011 with true inserted at 1 becomes 0b10100 | 0b1 =
     * 0b10101, and setting bit 1 gives 0b10111.
     */
    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((SpliceBitmask) this.child).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        boolean z2 = (j & Long.MIN_VALUE) != 0;
        long j2 = (1L << i) - 1;
        this.bits = ((j & (~j2)) << 1) | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // The carry is pushed even when it is false if a next word exists, so that word's bits
        // shift as well.
        if (z2 || ((SpliceBitmask) this.child) != null) {
            ensureChild();
            ((SpliceBitmask) this.child).insertBit(0, z2);
        }
    }

    /**
     * Counts set bits below index i across the chain. For example, bits 0b10111 with i = 3 uses
     * mask 0b111 and returns 3.
     */
    public final int countBitsBefore(int i) {
        SpliceBitmask childMask = (SpliceBitmask) this.child;
        if (childMask == null) {
            long j = this.bits;
            // This case is needed because Java masks shift counts to 6 bits: 1L << 64 equals 1,
            // which would give a mask of 0.
            if (i >= 64) {
                return Long.bitCount(j);
            }
            return Long.bitCount(((1L << i) - 1) & j);
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
        return childMask.countBitsBefore(i - 64) + Long.bitCount(this.bits);
    }

    @Override
    public final long findIndex(long j, long j2) {
        return ArrayUtil.searchFloor(((SeekIndex) this.child).timesUs, j + this.bits, true);
    }

    @Override
    public final boolean peekFully(byte[] bArr, int i, int i2, boolean z) {
        return ((ExtractorInput) this.child).peekFully(bArr, i, i2, z);
    }

    @Override
    public final void peekFully(byte[] bArr, int i, int i2) {
        ((ExtractorInput) this.child).peekFully(bArr, i, i2);
    }

    @Override
    public final long getCount(long j) {
        return ((SeekIndex) this.child).count;
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) {
        ((ExtractorInput) this.child).readFully(bArr, i, i2);
    }

    @Override
    public final void resetPeekPosition() {
        ((ExtractorInput) this.child).resetPeekPosition();
    }

    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((SpliceBitmask) this.child).removeBit(i - 64);
        }
        // Clears bit i and then rotates the part above i down by one. Because bit i is already
        // clear, the rotation always brings a zero into bit 63, and the next word's bit 0 fills
        // it. For example, 0b10111 with bit 1 removed gives 0b1011 and returns true.
        long j = 1L << i;
        long j2 = this.bits;
        boolean z = (j2 & j) != 0;
        long j3 = j2 & (~j);
        this.bits = j3;
        this.bits = ((j - 1) & j3) | Long.rotateRight((~(j - 1)) & j3, 1);
        SpliceBitmask childMask = (SpliceBitmask) this.child;
        if (childMask != null) {
            if (childMask.getBit(0)) {
                setBit(63);
            }
            ((SpliceBitmask) this.child).removeBit(0);
        }
        return z;
    }

    @Override
    public final void skipFully(int i) {
        ((ExtractorInput) this.child).skipFully(i);
    }

    public final void reset() {
        // Clears every word in the chain but keeps the words linked.
        this.bits = 0L;
        SpliceBitmask childMask = (SpliceBitmask) this.child;
        if (childMask != null) {
            childMask.reset();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        return ((ExtractorInput) this.child).read(buffer, offset, readLength);
    }

    @Override
    public final boolean readFully(byte[] buffer, int offset, int readLength, boolean allowEndOfInput) {
        return ((ExtractorInput) this.child).readFully(buffer, offset, readLength, allowEndOfInput);
    }

    @Override
    public final int skip(int skipLength) {
        return ((ExtractorInput) this.child).skip(skipLength);
    }

    @Override
    public final boolean skipFully(int i, boolean z) {
        return ((ExtractorInput) this.child).skipFully(i, z);
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((SpliceBitmask) this.child).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                SpliceBitmask childMask = (SpliceBitmask) this.child;
                // Prints the higher words first, separated by "xx". toBinaryString drops leading
                // zeros, so word boundaries are not at fixed widths.
                return childMask == null ? Long.toBinaryString(this.bits) : ((SpliceBitmask) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        return ((ExtractorOutput) this.child).track(i, i2);
    }

    @Override
    public final boolean isExplicit() {
        // Reports true without consulting any state.
        return true;
    }

    // Returns the packed (NaN, NaN) value while the threshold is not reached.
    public final long

    advanceWithinBounds(long j, float f, boolean z) {
        // bits holds two floats, one in the high 32 bits and one in the low 32 bits. The sum with
        // j is stored back only when z is true, but it is used for the threshold check either way.
        long j2 = this.bits;
        long sum;
        if (z) {
            sum = FixedPointMath.add(j2, j);
            this.bits = sum;
        } else {
            sum = FixedPointMath.add(j2, j);
        }
        // Without an axis, the length from FixedPointMath is compared with f. With an axis, only
        // the component chosen by toFloat counts.
        if (((Axis) this.child == null ? FixedPointMath.length(sum) : Math.abs(toFloat(sum))) < f) {
            return 9205357640488583168L;
        }
        long current = this.bits;
        if (((Axis) this.child) == null) {
            float len = FixedPointMath.length(current);
            // Divides each component by len and passes that pair to FixedPointMath.scale with f,
            // then subtracts the result from bits.
            long direction = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (current >> 32)) / len) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (current & 4294967295L)) / len) & 4294967295L);
            return FixedPointMath.subtract(this.bits, FixedPointMath.scale(direction, f));
        }
        // Moves the axis component toward zero by f while keeping its sign. For example, with f =
        // 2, 7 becomes 5 and -7 becomes -5.
        float along = toFloat(current) - (Math.signum(toFloat(this.bits)) * f);
        long j3 = this.bits;
        Axis axis = (Axis) this.child;
        Axis horizontal = Axis.Horizontal;
        // The component across the axis is kept unchanged.
        float across = Float.intBitsToFloat((int) (axis == horizontal ? j3 & 4294967295L : j3 >> 32));
        // Repacks the pair with the axis component in the high half for Horizontal and in the low
        // half otherwise, matching toFloat.
        if ((Axis) this.child == horizontal) {
            return ((long) Float.floatToRawIntBits(along) << 32) | (Float.floatToRawIntBits(across) & 4294967295L);
        }
        return (Float.floatToRawIntBits(along) & 4294967295L) | ((long) Float.floatToRawIntBits(across) << 32);
    }

    @Override
    public final long getFirstIndex() {
        return 0L;
    }

    public final float

    toFloat(long j) {
        // Horizontal reads the high 32 bits. Any other axis, or a null one, reads the low 32 bits.
        return Float.intBitsToFloat((int) (((Axis) this.child) == Axis.Horizontal ? j >> 32 : j & 4294967295L));
    }

    /**
     * Creates an empty bit-set word with no next word.
     */
    public SpliceBitmask() {
        this.mode = 0;
        this.bits = 0L;
    }

    public SpliceBitmask(Axis axis) {
        // Uses mode 7 with bits set to zero.
        this(axis, 0L, 7);
    }

    /**
     * Stores the input together with its offset. The assertion rejects an input whose position is
     * already before j.
     */
    public SpliceBitmask(ExtractorInput input, long j) {
        this.mode = 5;
        this.child = input;
        Assertions.checkArgument(input.getPosition() >= j);
        this.bits = j;
    }

    public SpliceBitmask(TimestampSource source) {
        this.mode = 4;
        this.child = source;
        // Starts at the sentinel, so get() defers to the source until bits is set.
        this.bits = -9223372036854775807L;
    }

    public SpliceBitmask(Object child, long bits, int mode) {
        this.mode = mode;
        this.child = child;
        this.bits = bits;
    }

    public SpliceBitmask(long bits, Object child, int mode) {
        this.mode = mode;
        this.bits = bits;
        this.child = child;
    }
}
