package unnamed;

public final class FetchContinuation extends Continuation4 {

    public Object result;
    public int state;
    public final ApiRepository source;


    public FetchContinuation(ApiRepository apiClient, Continuation4 continuation) {
        super(continuation);
        this.source = apiClient;
    }


    /**
     * The sign bit in state marks a resumption. fetchUser is re-entered with null and this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchUser(null, this);
    }
}
