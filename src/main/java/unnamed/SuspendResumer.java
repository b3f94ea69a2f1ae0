/*
 * Continuation for the owner's perform call. On resume it stores the value in result, sets the top
 * bit of resumeState, and calls perform again with itself as the continuation.
 */
package unnamed;

public final class SuspendResumer extends Continuation4 {
    public Object result;
    public final SuspendingOperation owner;
    public int resumeState;

    public SuspendResumer(SuspendingOperation owner, Continuation4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the other bits of resumeState are kept.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
