/*
 * Continuation for ApiRepository.postStringAction: on resume it saves the value in result, sets
 * the sign bit of label and calls postStringAction again with a null first argument and itself.
 */
package unnamed;

public final class SuspendResultHandler extends sh1 {

    public final ApiRepository delegate;
    public Object result;
    public int label;

    public SuspendResultHandler(ApiRepository apiRepository, sh1 continuation) {
        super(continuation);
        this.delegate = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.delegate.postStringAction(null, this);
    }
}
