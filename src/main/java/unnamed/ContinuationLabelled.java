/*
 * Resume frame for repository.load: resuming stores the result, sets the sign bit of suspendState
 * and calls load again with null and this frame.
 */
package unnamed;

public final class ContinuationLabelled extends Continuation4 {
    public Object result;
    public int suspendState;
    public final ViewModelRepository repository;

    public ContinuationLabelled(ViewModelRepository repository, Continuation4 continuation4) {
        super(continuation4);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
