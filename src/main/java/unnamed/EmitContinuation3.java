/*
 * Resumes mapper.emit: it stores the incoming result, sets the sign bit of label, and re-enters
 * emit with a null value and this continuation.
 */
package unnamed;

public final class EmitContinuation3 extends Continuation4 {
    public Object result;
    public int label;
    public final SwitchingFlowMapper mapper;

    public EmitContinuation3(SwitchingFlowMapper mapper, Continuation3 completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
