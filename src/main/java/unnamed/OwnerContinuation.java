/*
 * Resume state for owner.collectSafely. invokeSuspend stores the incoming value, sets label's high
 * bit to mark a resumption, and re-enters collectSafely with this object.
 */
package unnamed;

public final class OwnerContinuation extends Continuation4 {
    public final mx7 owner;
    public Object result;
    public int label;
    public CoroutineContextKey pendingState;

    public OwnerContinuation(mx7 owner, Continuation4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.collectSafely(this);
    }
}
