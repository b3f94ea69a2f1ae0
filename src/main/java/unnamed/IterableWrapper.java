/*
 * Exposes a single Iterator as an iterable. Every iterator() call returns that same instance
 * whatever kind is, so a second traversal continues where the first stopped.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements nc7 {
    public final Iterator source;
    public final int kind;

    public IterableWrapper(Iterator iterator, int i) {
        this.kind = i;
        this.source = iterator;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                return this.source;
        }
    }
}
