/*
 * Resumption frame for ApiRepository.fetchDeviceSessions. On resume it stores the result, sets the
 * top bit of label, and calls fetchDeviceSessions again with itself as the frame.
 */
package unnamed;

public final class ResultContinuation extends Continuation4 {
    public int label;
    public Object result;
    public final ApiRepository repository;

    public ResultContinuation(ApiRepository apiRepository, Continuation4 frame) {
        super(frame);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.repository.fetchDeviceSessions(this);
    }
}
