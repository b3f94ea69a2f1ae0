package unnamed;

public final class FetchContinuation extends Continuation4 {
    public Object result;
    public int label;
    public final ViewModelRepository owner;
    public int state;
    public final ApiRepository source;

    public FetchContinuation(ViewModelRepository repository, Continuation4 completion) {
        super(completion);
        this.owner = repository;
        this.source = null;
    }

    public FetchContinuation(ApiRepository apiClient, Continuation4 continuation) {
        super(continuation);
        this.source = apiClient;
        this.owner = null;
    }

    /**
     * A frame built with owner resumes fetch; a frame built with source resumes fetchUser.
     * The sign bit in state marks a resumption. fetchUser is re-entered with null and this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        if (this.owner != null) {
            this.result = object;
            // The sign bit of label tells fetch it is resuming this frame. The saved state lives in
            // this object.
            this.label |= Integer.MIN_VALUE;
            return this.owner.fetch(null, this);
        }
        Object obj = object;
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchUser(null, this);
    }
}
