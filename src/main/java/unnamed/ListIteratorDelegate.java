/*
 * Thunk that performs one call on the owner's delegate list iterator, selected by field: 0
 * hasPrevious, 1 nextIndex, 2 previous, and any other value previousIndex. Primitive results are
 * boxed.
 */
package unnamed;

public final class ListIteratorDelegate extends LambdaBase implements Thunk {
    public final int field;
    public final SynchronizedListIterator owner;

    public ListIteratorDelegate(SynchronizedListIterator synchronizedListIterator, int i) {
        super(0);
        this.field = i;
        this.owner = synchronizedListIterator;
    }

    @Override
    public final Object invoke() {
        switch(field) {
            case 0:
                return Boolean.valueOf(this.owner.delegate.hasPrevious());
            case 1:
                return Integer.valueOf(this.owner.delegate.nextIndex());
            case 2:
                // Unlike the other cases, this call moves the iterator's cursor back one place.
                return this.owner.delegate.previous();
            default:
                return Integer.valueOf(this.owner.delegate.previousIndex());
        }
    }
}
