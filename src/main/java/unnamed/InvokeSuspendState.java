/*
 * Continuation state: stores the resumed result, sets the top bit of labelBits and re-enters
 * SuspendTasks.runTask with itself, whose pendingWork field carries data across suspensions.
 */
package unnamed;

public final class InvokeSuspendState extends Continuation4 {

    public WorkItem pendingWork;
    public Object resumeValue;
    public int labelBits;

    public InvokeSuspendState(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendTasks.runTask(null, this);
    }
}
