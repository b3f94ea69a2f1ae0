/*
 * Resume point for PurchaseStateCollector.emit. invokeSuspend saves the resumed result, sets the
 * sign bit of labelState, then calls emit again with null and this object.
 */
package unnamed;

public final class EmitContinuation2 extends Continuation3 {
    public int labelState;
    public Object result;
    public final PurchaseStateCollector flow;

    public EmitContinuation2(PurchaseStateCollector purchaseStateCollector, Continuation2 completion) {
        super(completion);
        this.flow = purchaseStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
