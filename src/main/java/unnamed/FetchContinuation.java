package unnamed;

public final class FetchContinuation extends Continuation4 {
    public Object result;
    public int label;
    public final ViewModelRepository owner;

    public FetchContinuation(ViewModelRepository repository, Continuation4 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label tells fetch it is resuming this frame. The saved state lives in
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
