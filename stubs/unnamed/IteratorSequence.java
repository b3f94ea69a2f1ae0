package unnamed;

import java.util.Iterator;

/**
 * Stand-in for kotlin.sequences' Sequence { iterator } (SequencesKt.Sequence's object) under the
 * renamed merged name IteratorSequence: a sequence over one iterator.
 */
public final class IteratorSequence implements kotlin.sequences.Sequence<Object> {
    private final Iterator<Object> iterator;

    @SuppressWarnings("unchecked")
    public IteratorSequence(Iterator<?> iterator, int kind) {
        this.iterator = (Iterator<Object>) iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return iterator;
    }
}
