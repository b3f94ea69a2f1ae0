/*
 * Wraps another iterator in one of three read-only behaviors chosen by the constructor that runs:
 * skipping a prefix, numbering elements, or capping the count. The mode branches both hasNext and
 * next, and remaining is their shared counter, holding the elements still to skip, the next index
 * to hand out, or the elements still allowed. Calls may come in any order, because both methods in
 * skip mode finish skipping first.
 */
package unnamed;

import java.util.Iterator;

public final class ModalIterator implements Iterator, IterableSource {
    public final Iterator source;
    // 0 skips the first `remaining` elements, 1 pairs each element with its index,
    // 2 yields at most `remaining` elements
    public final int mode;
    /**
     * Starts at the sequence count in skip and cap modes and at 0 in index mode, because that
     * constructor leaves it at its default.
     */
    public int remaining;

    public ModalIterator(CountedSequence input, byte marker) {
        this.mode = 2;
        this.source = input.sequence.iterator();
        this.remaining = input.count;
    }
    // Iterator
    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        Iterator source = this.source;
        switch (mode) {
            case 0: {
                // Skipping happens lazily on the first call. For example, count 2 over [a, b, c]
                // discards a and b and then reports c, and once remaining is 0, later calls skip
                // nothing.
                while (this.remaining > 0 && source.hasNext()) {
                    source.next();
                    this.remaining--;
                }
                return source.hasNext();
            }
            case 1: {
                return source.hasNext();
            }
            default: {
                // Returns false once either the cap is spent or the source ends, whichever comes
                // first.
                return this.remaining > 0 && source.hasNext();
            }
        }
    }
    @Override
    public final Object next() {
        int mode = this.mode;
        Iterator source = this.source;
        switch (mode) {
            case 0: {
                while (this.remaining > 0 && source.hasNext()) {
                    source.next();
                    this.remaining--;
                }
                return source.next();
            }
            case 1: {
                int index = this.remaining;
                this.remaining = index + 1;
                // The index turns negative only after Integer.MAX_VALUE indices, when the
                // increment overflows.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Object value = source.next();
                return new IndexedValue(index, value);
            }
            default: {
                Object obj = null;
                int i = this.remaining;
                // For example, count 2 yields two elements and then fails even if the source has
                // more.
                if (i != 0) {
                    this.remaining = i - 1;
                    obj = source.next();
                } else {
                    IterationErrors.noSuchElement();
                }
                return obj;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
    
    public ModalIterator(final Iterator iterator) {
        this.mode = 1;
        this.source = iterator;
    }

    public ModalIterator(CountedSequence input) {
        this.mode = 0;
        this.source = input.sequence.iterator();
        this.remaining = input.count;
    }
}
