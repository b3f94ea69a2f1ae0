/*
 * Resumption frame bound to either an xa6 or a SuspendProcessor. Each constructor sets one of them
 * and nulls the other, and invokeSuspend tells them apart with a null check. It then stores the
 * resumed value, sets the sign bit of label and re-enters that owner with this frame, passing null
 * for the other arguments.
 */
package unnamed;

public final class ProcessContinuation extends sh1 {
    public Object result;
    public int label;
    public final xa6 owner;
    public final SuspendProcessor this$0;

    public ProcessContinuation(xa6 owner, sh1 completion) {
        super(completion);
        this.owner = owner;
        this.this$0 = null;
    }

    public ProcessContinuation(SuspendProcessor suspendProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendProcessor;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A frame built with owner resumes p0; a frame built with this$0 resumes process.
        if (this.owner != null) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.p0(null, this);
        }
        Object obj = result;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
