package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendProcessor this$0;

    public ProcessContinuation(SuspendProcessor suspendProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so process() continues from the stored
        // label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
