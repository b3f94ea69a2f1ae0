/*
 * Exposes a SharedItemFlow as a flow: item lists and collection go to the delegate, and buffering
 * fuses this wrapper with the given settings.
 */
package unnamed;

import java.util.List;

public final class FlowWrapper implements ItemListProvider, Flow, BufferedFlowSource {
    public final SharedItemFlow $$delegate_0;
    private final PendingItem job;

    public FlowWrapper(SharedItemFlow sharedFlow, ActiveJob activeJob) {
        this.$$delegate_0 = sharedFlow;
        this.job = activeJob;
    }

    @Override
    public final List getItems() {
        return this.$$delegate_0.getItems();
    }

    @Override
    public final Flow buffer(Predicate predicate, int i, OverflowPolicy overflowPolicy) {
        return HashUtil.fuse(this, predicate, i, overflowPolicy);
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        this.$$delegate_0.collect(collector, continuation);
        // Whatever the delegate's collect returns is discarded, and the caller always sees the
        // suspended marker.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
