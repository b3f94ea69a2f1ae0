/*
 * Continuation that stores the resumed result and re-enters ApiRepository.postBaseSingle with
 * itself.
 */
package unnamed;

public final class PostBaseSingleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository this$0;

    public PostBaseSingleContinuation(ApiRepository apiRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so postBaseSingle can
        // recognise it and reuse it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postBaseSingle(null, this);
    }
}
