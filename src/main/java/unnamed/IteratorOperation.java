/*
 * Zero-argument callable, bound to an IteratorHolder, that runs one iterator operation chosen by
 * kind.
 */
package unnamed;

import kotlin.Unit;

public final class IteratorOperation extends ArityLambda implements Thunk {
    public final int kind;
    public final IteratorHolder this$0;

    public IteratorOperation(IteratorHolder iteratorHolder, int i) {
        super(0);
        this.kind = i;
        this.this$0 = iteratorHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns hasNext as a Boolean and kind 1 returns next. Any other kind removes the
        // element and returns Unit, so by the Iterator contract it must follow a next call.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.this$0.iterator.hasNext());
            case 1:
                return this.this$0.iterator.next();
            default:
                this.this$0.iterator.remove();
                return Unit.INSTANCE;
        }
    }
}
