/*
 * Value object pairing an item and a tag with start and end positions. Equality and hashing cover
 * all four fields, and toString labels it MutableRange.
 */
package unnamed;

public final class CursorRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /**
     * The parameter order (item, tag, start, end) differs from the field order, so callers must
     * pass the tag second.
     */
    public CursorRange(Object item, String tag, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CursorRange)) {
            return false;
        }
        CursorRange cursorRange = (CursorRange) obj;
        // Item and tag are compared null-safely, so two ranges with null items can still be equal.
        if (!MediaUtils.objectsEqualNullSafe(this.item, cursorRange.item) || this.start != cursorRange.start || this.end != cursorRange.end || !MediaUtils.objectsEqualNullSafe(this.tag, cursorRange.tag)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the item hash times 31 (0 for null), mixes in start and then end via
     * PropertyHolder.mixHash, and adds the tag hash (0 for null). It reads the same fields as
     * equals.
     */
    public final int hashCode() {
        Object obj = this.item;
        return (this.tag == null ? 0 : this.tag.hashCode()) + PropertyHolder.mixHash(this.end, PropertyHolder.mixHash(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MutableRange(item=");
        sb2.append(this.item);
        sb2.append(", start=");
        sb2.append(this.start);
        sb2.append(", end=");
        sb2.append(this.end);
        sb2.append(", tag=");
        return HashCodeUtil.appendClosing(sb2, this.tag, ')');
    }
}
