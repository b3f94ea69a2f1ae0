/*
 * Holds one line of measured items and computes their placement. The constructor records the
 * largest item size as crossSize and allocates two position slots per item; place fills the slots
 * in order from a starting offset, and shiftBy later moves the whole line along its running axis.
 * cursor tracks the line's current start.
 */
package unnamed;

import java.util.List;

public final class LineMeasures {
    public final int startIndex;
    public final List<MeasuredItem> items;
    public final long payload;
    public final Object tag;
    public int cursor;
    public final boolean reversed;
    public final int crossSize;
    public int crossStart;
    public final HorizontalAlignment verticalAlignment;
    public final Context2 layoutDirection;
    // Two coordinates per item
    public final int[] positions;

    public LineMeasures(int startIndex, int position, List<MeasuredItem> items, long payload, Object tag, HorizontalAlignment verticalAlignment, Context2 layoutDirection) {
        int itemSize;
        this.startIndex = startIndex;
        this.items = items;
        this.payload = payload;
        this.tag = tag;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reversed = false;
        List<MeasuredItem> measured = this.items;
        int size = measured.size();
        int max = 0;
        int itemIndex = 0;
        // With reversed false each item contributes mainAxisSize, so sizes 12, 18 and 9 give
        // crossSize 18; an empty list gives 0.
        while (itemIndex < size) {
            MeasuredItem item = measured.get(itemIndex);
            if (this.reversed) {
                itemSize = item.crossAxisSize;
            } else {
                itemSize = item.mainAxisSize;
            }
            itemIndex++;
            max = Math.max(max, itemSize);
        }
        this.crossSize = max;
        this.positions = new int[this.items.size() * 2];
        // crossStart stays Integer.MIN_VALUE until place assigns it.
        this.crossStart = Integer.MIN_VALUE;
    }

    /**
     * Adds delta to cursor and to the even slots (odd ones when reversed), leaving the other
     * coordinate alone; even slots 10 and 30 shifted by 5 become 15 and 35.
     */
    public final void shiftBy(int delta) {
        this.cursor += delta;
        int[] positions = this.positions;
        int index = 0;
        int length = positions.length;
        while (index < length) {
            boolean reversed = this.reversed;
            if ((reversed && index % 2 == 1) || (!reversed && index % 2 == 0)) {
                positions[index] = positions[index] + delta;
            }
            index++;
        }
    }

    public final void place(int offset, int width, int height) {
        this.cursor = offset;
        this.crossStart = this.reversed ? height : width;
        List<MeasuredItem> list = this.items;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasuredItem item = list.get(index);
            int slot = index * 2;
            Context2 ltr = Context2.Ltr;
            int[] positions = this.positions;
            boolean reversed = this.reversed;
            if (reversed) {
                float bias = 0.0f * -1.0f;
                if (this.layoutDirection != ltr) {
                    bias = 0.0f;
                }
                // Centers the item across width: width 100 and crossAxisSize 40 give 30 when bias
                // is 0.
                positions[slot] = Math.round((1 + bias) * ((width - item.crossAxisSize) / 2.0f));
                int nextSlot = slot + 1;
                positions[nextSlot] = offset;
                offset = item.mainAxisSize + offset;
            } else {
                positions[slot] = offset;
                int nextSlot = slot + 1;
                if (this.verticalAlignment == null) {
                    // Placement returns here after reporting, so this item's second slot and all
                    // later items keep their previous values.
                    ErrorReporter.report("null verticalAlignment");
                    Logger2.abort();
                    return;
                }
                // offset then advances by crossAxisSize, so offset 10 with sizes 20 and 30 puts
                // the items at 10 and 30.
                positions[nextSlot] = this.verticalAlignment.align(item.mainAxisSize, height);
                offset += item.crossAxisSize;
            }
        }
    }
}
