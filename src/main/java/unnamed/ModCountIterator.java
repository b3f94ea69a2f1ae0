/*
 * Walks the sibling groups of a group table from a start index up to an end index and returns a
 * GroupEntry for each. It records the table's version at construction and fails in next if the
 * table has changed since. It refuses to start at all while the table is being written, and
 * removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ModCountIterator implements Iterator, IterableSource {
    public final GroupTable map;
    public final int end;
    public int index;
    public final int modCount;

    public ModCountIterator(GroupTable groupTable, int start, int end) {
        this.map = groupTable;
        this.end = end;
        this.index = start;
        this.modCount = groupTable.version;
        if (groupTable.writing) {
            SlotTableUtils.throwConcurrentModification();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Does not check the version; only next detects changes.
        return this.index < this.end;
    }

    @Override // java.util.Iterator
    public final Object next() {
        GroupTable groupTable = this.map;
        if (groupTable.version != this.modCount) {
            SlotTableUtils.throwConcurrentModification();
        }
        int[] groups = groupTable.groups;
        int current = this.index;
        // each group takes 5 ints; slot 3 holds the group's size used to skip to the next sibling
        this.index = groups[(current * 5) + 3] + current;
        return new GroupEntry(groupTable, current, this.modCount);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
