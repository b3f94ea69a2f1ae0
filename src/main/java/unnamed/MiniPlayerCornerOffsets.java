/*
 * Value holder for four corner offsets, each packed into a long. They are compared with
 * OffsetMath.isEqual and printed through OffsetMath.format.
 */
package unnamed;

public final class MiniPlayerCornerOffsets {

    public final long bottomLeft;

    public final long bottomRight;

    public final long topLeft;

    public final long topRight;

    /**
     * Arguments run top-left, top-right, bottom-left, bottom-right. Because all four are longs,
     * passing them in another order silently swaps corners.
     */
    public MiniPlayerCornerOffsets(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniPlayerCornerOffsets)) {
            return false;
        }
        MiniPlayerCornerOffsets miniPlayerCornerOffsets = (MiniPlayerCornerOffsets) obj;
        // Equal only when all four corners match under OffsetMath.isEqual, checked in field order
        // and stopping at the first mismatch.
        return OffsetMath.isEqual(this.topLeft, miniPlayerCornerOffsets.topLeft) && OffsetMath.isEqual(this.topRight, miniPlayerCornerOffsets.topRight) && OffsetMath.isEqual(this.bottomLeft, miniPlayerCornerOffsets.bottomLeft) && OffsetMath.isEqual(this.bottomRight, miniPlayerCornerOffsets.bottomRight);
    }

    @Override
    public final int hashCode() {
        // Folds top-left, top-right and bottom-left in that order through HashCodeUtil.combine
        // with factor 31, then adds the hash of bottom-right.
        return Long.hashCode(this.bottomRight) + HashCodeUtil.combine(HashCodeUtil.combine(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomLeft);
    }

    @Override
    public final String toString() {
        return "MiniPlayerCornerOffsets(topLeft=" + OffsetMath.format(this.topLeft) + ", topRight=" + OffsetMath.format(this.topRight) + ", bottomLeft=" + OffsetMath.format(this.bottomLeft) + ", bottomRight=" + OffsetMath.format(this.bottomRight) + ")";
    }
}
