/*
 * Carries the suspended state of DataSource.load; when resumed it stores the value, sets the sign
 * bit of its state and calls load again with its owner, itself and a null second argument.
 */
package unnamed;

public final class ResumeContinuation extends Continuation4 {
    public Object extra;
    public DataSource selfRef;
    public PendingState state;
    public Object resumeValue;
    public int continuationState;

    public final DataSource owner;

    public ResumeContinuation(DataSource dataSource, Continuation4 continuation4) {
        super(continuation4);
        owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resumeValue = obj;
        continuationState |= Integer.MIN_VALUE;
        return DataSource.load(owner, null, this);
    }
}
