/*
 * Continuation that re-enters ResumableFlowCollector.emit: invokeSuspend records the resumed
 * value, sets the top bit of label, and calls emit with a null value and itself.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation4 {
    public ys6 pendingState;
    public Object result;
    public int label;
    public final ResumableFlowCollector collector;

    public FlowCollectContinuation(ResumableFlowCollector resumableFlowCollector, Continuation3 continuation) {
        super(continuation);
        this.collector = resumableFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
