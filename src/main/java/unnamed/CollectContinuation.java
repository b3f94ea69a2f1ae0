/*
 * Resume frame for collector.collect: resuming stores the result, sets the sign bit of
 * suspendState and calls collect again with null and this frame.
 */
package unnamed;

public final class CollectContinuation extends Continuation4 {
    public Object result;
    public int suspendState;
    public final hq collector;

    public CollectContinuation(hq collector, Continuation3 continuation3) {
        super(continuation3);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
