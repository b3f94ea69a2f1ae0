/*
 * Wraps one source object and returns an iterator chosen by kind: a listener list, an array held
 * in an ArrayHolder, a LinkedSequence or an EntryView. The source must match its kind, or
 * iterator() throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WrappedIterable implements Iterable, IterableSource {

    public final int kind;
    public final Object source;

    /**
     * Default form: kind 0 over a new, empty CopyOnWriteArrayList.
     */
    public WrappedIterable() {
        this.kind = 0;
        this.source = new CopyOnWriteArrayList();
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                // A CopyOnWriteArrayList iterator walks a snapshot, so later additions or removals
                // do not show and never throw ConcurrentModificationException.
                Iterator listeners = ((CopyOnWriteArrayList) this.source).iterator();
                listeners.getClass();
                return listeners;
            }
            case 1:
                return new ModalIterator(CoroutineDispatch.iteratorOf((Object[]) ((ArrayHolder) source).items));
            case 2: {
                LinkedSequence sequence = (LinkedSequence) this.source;
                return new LinkedSequenceIterator(sequence);
            }
            // Any kind other than 0, 1 or 2 treats the source as an EntryView.
            default:
                return new EntryIterator((EntryView) this.source);
        }
    }

    public WrappedIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
