/*
 * Maps packed positions between the space of parentCoordinates and the space of the text node held
 * in transform, then uses them to query the text layout. A position is a long holding two float
 * bit patterns, with x in the high 32 bits and y in the low 32. transform starts null and is
 * assigned from outside. Until transform and the parent are both set and attached, conversions
 * return the input unchanged and clamping uses Rect2.zero. indexAt and containsOffset clamp or
 * convert into local space before they ask the layout.
 */
package unnamed;

public final class CoordinateMapper {
    public final TextLayout layout;

    public NodeCoordinates transform;

    public NodeCoordinates parentCoordinates;

    public CoordinateMapper(TextLayout layout, NodeCoordinates parentCoordinates) {
        this.layout = layout;
        this.transform = null;
        this.parentCoordinates = parentCoordinates;
    }

    /** Clamps the packed offset into the bounds of the attached coordinates. */
    public final long clampOffset(long offset) {
        // The bounds are transform's box as seen from parentCoordinates. They are computed only
        // when transform is attached and the parent is non-null; otherwise Rect2.zero is used.
        NodeCoordinates current = this.transform;
        Rect2 bounds = Rect2.zero;
        if (current != null) {
            NodeCoordinates coordinates = current.isAttached() ? this.parentCoordinates : null;
            if (coordinates != null) {
                bounds = coordinates.boundingBoxOf(current, true);
            }
        }
        // Clamps x into [left, right]. With left 0 and right 100, an x of 150 gives 100 and an x
        // of -5 gives 0. A NaN x fails both comparisons and passes through unchanged.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            clampedX = bounds.right;
            if (!(x > clampedX)) {
                clampedX = x;
            }
        }
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            clampedY = bounds.bottom;
            if (!(y > clampedY)) {
                clampedY = y;
            }
        }
        // The low word is masked so that a negative y bit pattern, sign-extended to long, cannot
        // overwrite the x half.
        return ((long) Float.floatToRawIntBits(clampedX) << 32) | (((long) Float.floatToRawIntBits(clampedY)) & 4294967295L);
    }

    public final int indexAt(long offset, boolean clamp) {
        long localOffset = toLocalOffset(clamp ? clampOffset(offset) : offset);
        return this.layout.paragraphs.offsetAt(localOffset);
    }

    public final boolean containsOffset(long offset) {
        long localOffset = toLocalOffset(clampOffset(offset));
        float intBitsToFloat = Float.intBitsToFloat((int) (localOffset & 4294967295L));
        TextLayout textLayout = this.layout;
        // The line is chosen by y alone. x must then lie between that line's left and right edges,
        // both ends inclusive.
        int line = textLayout.paragraphs.lineAt(intBitsToFloat);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (localOffset >> 32));
        return intBitsToFloat2 >= textLayout.lineLeft(line) && intBitsToFloat2 <= textLayout.lineRight(line);
    }

    public final long toLocalOffset(long offset) {
        NodeCoordinates attached;
        NodeCoordinates current = this.transform;
        if (current != null) {
            if (current.isAttached()) {
                attached = current;
            } else {
                attached = null;
            }
            if (attached != null) {
                NodeCoordinates parent = this.parentCoordinates;
                if (parent != null) {
                    NodeCoordinates attachedParent = parent.isAttached() ? parent : null;
                    if (attachedParent != null) {
                        // Converts from the parent's space into the text node's space;
                        // toGlobalOffset makes the same call in the opposite direction.
                        return current.positionOf(attachedParent, offset);
                    }
                }
            }
        }
        return offset;
    }

    /** A position in the window as a position in the text: the same as toLocalOffset. */
    public final long convert(long offset) {
        return toLocalOffset(offset);
    }

    public final long toGlobalOffset(long offset) {
        NodeCoordinates attached;
        NodeCoordinates current = this.transform;
        if (current != null) {
            if (current.isAttached()) {
                attached = current;
            } else {
                attached = null;
            }
            if (attached != null) {
                NodeCoordinates parent = this.parentCoordinates;
                if (parent != null) {
                    NodeCoordinates attachedParent = parent.isAttached() ? parent : null;
                    if (attachedParent != null) {
                        return attachedParent.positionOf(current, offset);
                    }
                }
            }
        }
        return offset;
    }
}
