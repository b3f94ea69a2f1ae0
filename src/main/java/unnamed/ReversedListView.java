/*
 * Presents a reversed, mutable view of another list. Every read, write, insert and removal
 * translates its index through CollectionUtils2 and goes straight to the backing list, so a change
 * made through either list shows in both. Size and clear need no translation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedListView extends BaseMutableList {
    public final List backingList;

    @Override
    public void add(final int index, final Object element) {
        // Inserts use a separate position mapping, because an insert position may equal size while
        // an element index stops at size - 1.
        this.backingList.add(CollectionUtils2.reversePositionIndex(index, this), element);
    }

    @Override
    public void clear() {
        this.backingList.clear();
    }

    @Override
    public int size() {
        return this.backingList.size();
    }

    @Override
    public Object removeAt(final int index) {
        final List backingList = this.backingList;
        return backingList.remove(CollectionUtils2.reverseElementIndex(index, this));
    }

    @Override
    public Object get(final int index) {
        return this.backingList.get(CollectionUtils2.reverseElementIndex(index, this));
    }

    @Override
    public Iterator iterator() {
        // Iteration is delegated to ReversedListIterator, starting at view position 0.
        return new ReversedListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public Object set(final int index, final Object element) {
        final List backingList = this.backingList;
        return backingList.set(CollectionUtils2.reverseElementIndex(index, this), element);
    }

    @Override
    public ListIterator listIterator(final int index) {
        return new ReversedListIterator(this, index);
    }

    public ReversedListView(final List backingList) {
        super(0);
        // A null backing list throws NullPointerException here, so the view is never built without
        // one.
        backingList.getClass();
        this.backingList = backingList;
    }
}
