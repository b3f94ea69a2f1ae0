/*
 * Iterates a CompactSortedMap: first every entry of its overflow map, then entryList from the last
 * index down to zero; remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetIterator implements Iterator {
    public int index;
    public Iterator iter;
    public final CompactSortedMap map;

    public EntrySetIterator(CompactSortedMap map) {
        this.map = map;
        // Counts down from the list size, e.g. size 3 yields indexes 2, 1 and 0. If the list
        // shrinks below index, hasNext reports no further list entries.
        this.index = map.entryList.size();
    }

    public final Iterator entrySetIterator() {
        // The overflow iterator is created on first use and reused after that.
        if (this.iter == null) {
            this.iter = this.map.overflowEntries.entrySet().iterator();
        }
        return this.iter;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        return i > 0 && i <= this.map.entryList.size() || entrySetIterator().hasNext();
    }

    @Override
    public final Object next() {
        if (entrySetIterator().hasNext()) {
            return (Map.Entry) entrySetIterator().next();
        }
        return (Map.Entry) this.map.entryList.get(--this.index);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
