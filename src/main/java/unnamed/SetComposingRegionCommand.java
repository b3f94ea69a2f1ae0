package unnamed;

/**
 * Sets the composing region of the text to the range between start and end, clearing any
 * previous composing region first.
 *
 * @param start If start is less than end, start is the composition start offset. If end is less than start,
 *   start is the composition end offset.
 * @param end If start is less than end, end is the composition end offset. If end is less than start,
 *   end is the composition start offset.
 */
public final class SetComposingRegionCommand implements dj2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(jj0 buffer) {
        // 1. Check if there is an existing composition region
        boolean hasComposition = buffer.d != -1;
        // The text is read before the old region is cleared.
        ij0 text = (ij0) buffer.f;
        if (hasComposition) {
            buffer.d = -1;
            buffer.e = -1;
        }

        // 2. Clamp start and end into the valid range of the buffer
        int maxIndex = text.e();
        // Both ends are clamped to 0..text.e(); for text.e() = 5, start -3 and end 9 become 0 and
        // 5.
        int cStart = ge.u(this.start, 0, maxIndex);
        int cEnd = ge.u(this.end, 0, maxIndex);

        // 3. If they're already equal, do nothing
        if (cStart == cEnd) {
            // The old region was already cleared above, so equal bounds leave no composing region
            // at all.
            return;
        }

        int start = cStart;
        int end = cEnd;

        // 4. Pass the bounds in ascending order
        if (start < end) {
            buffer.f(start, end);
        } else {
            buffer.f(end, start);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand that = (SetComposingRegionCommand) o;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // Covers only start and end; (2, 7) and (7, 2) are unequal here, although applying either
        // sets the same region.
        int result = this.start;
        result = result * 31 + this.end;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SetComposingRegionCommand(start=");
        sb.append(this.start);

        sb.append(", end=");
        sb.append(this.end);

        sb.append(')');
        return sb.toString();
    }

}
