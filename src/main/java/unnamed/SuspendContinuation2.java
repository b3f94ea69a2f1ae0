/*
 * Resume continuation for owner.execute: it holds the latest result, the label and related state
 * between calls, and each resume passes itself back to owner.execute.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation4 {
    public Object result;
    public final StateOwner owner;
    public CallbackState callbackState;
    public boolean isStarted;
    public int label;

    public SuspendContinuation2(StateOwner owner, Continuation4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
