/*
 * Continuation state for SuspendWorker.process: it stores the resumed result, sets the top bit of
 * labelBits and re-enters process with itself, which keeps the saved fields between suspensions.
 */
package unnamed;

public final class SuspendResumeState extends Continuation4 {
    public ContextHolder stateMachine;
    public Flow parentContext;
    public Object savedState;
    public Object suspendResult;
    public int labelBits;
    public final SuspendWorker owner;

    public SuspendResumeState(SuspendWorker owner, Continuation4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
