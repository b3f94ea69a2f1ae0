/*
 * Measures a child with constraints derived from the incoming ones, then reports a height clamped
 * to the incoming limit. A LayoutBlock receives the modifier, the placeable and that clamped
 * height. Equality and hashing use all four constructor values.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements zd4 {
    public final vi8 transformedText;
    public final int cursorOffset;
    public final rb3 textLayoutResultProvider;
    public final t68 scrollerPosition;

    public VerticalScrollLayoutModifier(t68 scrollerPosition, int cursorOffset, vi8 transformedText, rb3 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public z15 c(a25 measureScope, t15 measurable, long l) {
        w76 placeable = measurable.O(ve1.b(0, 0, 0, Integer.MAX_VALUE, 7, l));
        // The reported height is the smaller of the child's height and ve1.h(l). A child 900 tall
        // against a limit of 400 reports 400, while a child 250 tall reports 250.
        int n = Math.min(placeable.b, ve1.h(l));
        int n2 = placeable.a;
        // The width is taken from the placeable unchanged, and the LayoutBlock receives the same
        // clamped height n.
        return measureScope.v(n2, n, vl2.a, new LayoutBlock(this, placeable, n));
    }

    public boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (!(object2 instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        object2 = (VerticalScrollLayoutModifier)object2;
        // scrollerPosition must be the same instance, not merely equal. cursorOffset compares by
        // value, and the other two fields compare through equals and t54.h.
        if (this.scrollerPosition != ((VerticalScrollLayoutModifier)object2).scrollerPosition) {
            return false;
        }
        if (this.cursorOffset != ((VerticalScrollLayoutModifier)object2).cursorOffset) {
            return false;
        }
        if (!this.transformedText.equals(((VerticalScrollLayoutModifier)object2).transformedText)) {
            return false;
        }
        return t54.h(this.textLayoutResultProvider, ((VerticalScrollLayoutModifier)object2).textLayoutResultProvider);
    }

    public int hashCode() {
        // Combines the same four fields that equals checks, using multiplier 31.
        return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + m34.e(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31;
    }

    public String toString() {
        String object = String.valueOf(this.scrollerPosition);
        int n = this.cursorOffset;
        String visualTransformation = String.valueOf(this.transformedText);
        return "VerticalScrollLayoutModifier(scrollerPosition=" + object + ", cursorOffset=" + n + ", transformedText=" + visualTransformation + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
