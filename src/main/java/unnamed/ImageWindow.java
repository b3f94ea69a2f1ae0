/*
 * Immutable window that forwards its size and the z15 members a, b and c to the wrapped base, and
 * can produce a shifted copy of itself. shiftBy checks the move against source.g, the two items
 * that u11.z0 and u11.H0 pick from the list, and the two limits. Only when every check passes does
 * it move the packed offset of each item not flagged r and return a new window over the same list.
 * Any failed check returns null and leaves the items untouched.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ImageWindow implements z15 {
    public final vf4 source;
    public final int startIndex;
    public final boolean shifted;
    public final float scale;
    public final z15 base;
    public final float offset;
    public final boolean locked;
    public final gj1 scope;
    public final j42 sink;
    public final int generation;
    public final tb3 onStart;
    public final tb3 onEnd;
    public final List items;
    public final int limitA;
    public final int limitB;
    public final int count;
    public final qx5 axis;
    public final int index;
    public final int length;

    public ImageWindow(vf4 source, int startIndex, boolean shifted, float scale,
                        z15 base, float offset, boolean locked, gj1 scope, j42 sink,
                        int generation, tb3 onStart, tb3 onEnd, List items, int limitA, int limitB,
                        int count, qx5 axis, int index, int length) {
        this.source = source; this.startIndex = startIndex; this.shifted = shifted;
        this.scale = scale; this.base = base; this.offset = offset; this.locked = locked;
        this.scope = scope; this.sink = sink; this.generation = generation;
        this.onStart = onStart; this.onEnd = onEnd; this.items = items;
        this.limitA = limitA; this.limitB = limitB; this.count = count;
        this.axis = axis; this.index = index; this.length = length;
    }

    @Override
    public int getWidth() {
        return base.getWidth();
    }

    @Override
    public int getHeight() {
        return base.getHeight();
    }

    @Override
    public Map a() {
        return base.a();
    }

    @Override
    public void b() {
        base.b();
    }

    @Override
    public tb3 c() {
        return base.c();
    }

    public long getPackedSize() {
        // Width goes in the high 32 bits and height in the low 32; masking the height stops a
        // negative int from sign-extending over the width. Example: 100 by 50 packs to (100L <<
        // 32) | 50.
        return ((long) base.getWidth()) << 32 | ((long) base.getHeight() & 0xFFFFFFFFL);
    }

    public ImageWindow shiftBy(int delta, boolean preventCompositionOverride) {
        if (locked) return null;
        List items = this.items;
        if (items.isEmpty()) return null;
        vf4 source = this.source;
        if (source == null) return null;
        int itemCount = source.g;
        // A positive delta moves the start index down: startIndex 4 with delta 1 gives 3, which
        // must stay at least 0 and below source.g.
        int newStartIndex = this.startIndex - delta;
        if (newStartIndex < 0 || newStartIndex >= itemCount) return null;
        uf4 itemA = (uf4) u11.z0(items);
        uf4 itemB = (uf4) u11.H0(items);
        if (itemA.r || itemB.r) return null;
        int limitA = this.limitA, limitB = this.limitB;
        qx5 axis = this.axis;
        // The required room grows with the size of the shift in either direction: the move fails
        // when the smaller room of the two items is at most the distance moved.
        if (delta < 0) {
            int roomA = itemA.l - limitA + mf3.r(itemA, axis);
            int roomB = itemB.l - limitB + mf3.r(itemB, axis);
            if (Math.min(roomA, roomB) <= -delta) return null;
        } else {
            int roomA = limitA - mf3.r(itemA, axis);
            int roomB = limitB - mf3.r(itemB, axis);
            if (Math.min(roomA, roomB) <= delta) return null;
        }
        int n = items.size();
        for (int i = 0; i < n; i++) {
            uf4 it = (uf4) items.get(i);
            it.getClass();
            if (!it.r) {
                // shift the low half of the packed offset by delta, keeping the high half
                long gp = it.o;
                // Example: an offset of (5L << 32) | 10 with delta 3 becomes (5L << 32) | 13; the
                // final mask stops a negative low half from spilling into the high half.
                it.o = (long) (int) (gp >> 32) << 32 | ((int) (gp & 0xFFFFFFFFL) + delta) & 0xFFFFFFFFL;
                if (preventCompositionOverride) {
                    int m = it.e.size();
                    for (int j = 0; j < m; j++)
                        it.h.d(j, it.b);
                }
            }
        }
        // The items were already changed in place, so the old and new windows see the same shifted
        // offsets. shifted stays true once any positive delta has been applied, and delta itself
        // goes into the scale slot.
        return new ImageWindow(source, newStartIndex, shifted || delta > 0,
                delta, base, offset, locked, scope, sink, generation, onStart, onEnd, items,
                limitA, limitB, count, axis, index, length);
    }
}
