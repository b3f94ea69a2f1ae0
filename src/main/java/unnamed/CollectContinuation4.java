/*
 * Resume hook for SwitchingFlowMapper.emit: stores the resumed value, sets label's top bit while
 * keeping the lower bits, and re-enters emit with null and itself.
 */
package unnamed;

public final class CollectContinuation4 extends Continuation4 {
    public final SwitchingFlowMapper flow;
    public int label;
    public Object result;

    public CollectContinuation4(SwitchingFlowMapper switchingFlowMapper, Continuation3 continuation3) {
        super(continuation3);
        this.flow = switchingFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
