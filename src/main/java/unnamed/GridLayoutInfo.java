/*
 * Answers layout queries for a grid from the snapshot returned by state.g(). b estimates how many
 * lines fit in the viewport along the main axis, c reports whether the snapshot has any items, and
 * e reads field a of the item list's H0 result. Each call fetches the snapshot again rather than
 * caching it.
 */
package unnamed;

import java.util.List;

public final class GridLayoutInfo implements pg4 {
    public final dg4 state;

    public GridLayoutInfo(dg4 state) {
        this.state = state;
    }

    @Override
    public final int a() {
        return this.state.g().p;
    }

    /**
     * Returns 0 when the snapshot has no items, and at least 1 otherwise.
     */
    @Override
    public final int b() {
        if (this.state.g().m.isEmpty()) {
            return 0;
        }

        tf4 snapshot = this.state.g();

        // Main-axis viewport size: low 32 bits when vertical, high 32 bits otherwise
        long packed = snapshot.e();
        long viewportMain;
        if (snapshot.q == qx5.Vertical) {
            // Both sizes are packed into one long; vertical grids measure along the low 32 bits
            // and other grids along the high 32 bits, both here and for each item's n.
            viewportMain = packed & 0xffffffffL;
        } else {
            viewportMain = packed >> 32;
        }
        int viewportSize = (int) viewportMain;

        tf4 snap2 = this.state.g();
        boolean isVertical = snap2.q == qx5.Vertical;
        List items = snap2.m;

        int avgLine = 0;
        if (!items.isEmpty()) {
            int totalSize = 0;
            int lineCount = 0;

            int i = 0;
            while (i < items.size()) {
                uf4 currentItem = (uf4) items.get(i);
                // Items in the same line sit next to each other in the list and share a line
                // index: p for vertical grids, q otherwise.
                int lineNumber = isVertical ? currentItem.p : currentItem.q;

                boolean computeFromGrid = (lineNumber != -1);
                if (computeFromGrid) {
                    int maxSizeInLine = 0;
                    int j = i;

                    // Walk the items of this line and keep the largest main-axis size
                    while (true) {
                        if (j >= items.size()) {
                            break;
                        }

                        uf4 item = (uf4) items.get(j);
                        int itemLine = isVertical ? item.p : item.q;
                        if (itemLine != lineNumber) {
                            break;
                        }

                        int itemSizeMain = (int) (isVertical
                                ? (((uf4) items.get(j)).n & 0xffffffffL)
                                : (((uf4) items.get(j)).n >> 32));

                        maxSizeInLine = Math.max(maxSizeInLine, itemSizeMain);

                        j++;
                    }

                    totalSize += maxSizeInLine;
                    lineCount++;

                    i = j;
                } else {
                    // Item without a line: skip it
                    i++;
                }
            }

            // Example: a viewport of 1000, two lines with tallest items of 100 and 140, and s of
            // 10 give an average of 120 + 10 = 130, so 1000 / 130 yields 7 slots.
            avgLine = (totalSize / lineCount) + snap2.s;
        }

        // An average of 0, for example when every size and s are 0, falls back to 1 instead of
        // dividing by zero.
        if (avgLine != 0) {
            int slots = viewportSize / avgLine;
            return slots >= 1 ? slots : 1;
        }

        return 1;
    }

    @Override
    public final boolean c() {
        boolean empty = this.state.g().m.isEmpty();
        return !empty;
    }

    @Override
    public final int d() {
        return this.state.d_3.b.g();
    }

    @Override
    public final int e() {
        uf4 first = (uf4) u11.H0(this.state.g().m);
        return first.a;
    }
}
