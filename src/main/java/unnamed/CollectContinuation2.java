/*
 * Resumption object that, on invokeSuspend, stores the incoming result, sets the sign bit of label
 * without touching its lower bits, and calls source.collect again, passing itself.
 */
package unnamed;

public final class CollectContinuation2 extends Continuation4 {
    public final v5 source;
    public Object result;
    public int label;

    public CollectContinuation2(v5 source, Continuation3 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
