/*
 * Builds an Iterator over source on each call, with kind choosing how source is read.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements IterableProvider {
    public final int kind;
    public final Object source;

    public IterableAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // kind 0 treats source as an Iterable, 1 wraps this adapter in a ChainedIterator, 2 passes
        // source to CursorUtil.toIterator as a TwoArgFunction, and any other value walks it as a
        // CharSequence; a source of the wrong type fails the cast.
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return new ChainedIterator(this);
            case 2:
                return CursorUtil.toIterator((TwoArgFunction) source);
            default:
                return new CharSequenceIterator((CharSequence) source);
        }
    }
}
