/*
 * Holds the resume state of a suspended DeferredTask.run call: invokeSuspend stores the delivered
 * result, sets the top bit of label, and calls run again with this object.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation4 {
    public Object result;
    public int label;
    public final DeferredTask owner;

    public ResultContinuation3(DeferredTask task, Continuation4 continuation) {
        super(continuation);
        this.owner = task;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
