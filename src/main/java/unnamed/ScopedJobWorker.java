/*
 * Runs a coroutine block as a job. The constructor turns the block into a continuation, passing
 * this worker twice, and execute starts it by resuming it with Unit. Any Throwable thrown while
 * starting is handed, together with this worker, to UiHelpers.resumeWithFailure.
 */
package unnamed;

public final class ScopedJobWorker extends JobWorker {
    public final Continuation3 continuation;

    public ScopedJobWorker(TaskContext context, TwoArgFunction block) {
        super(context, false);
        this.continuation = CoroutineStarter.createContinuation(this, this, block);
    }

    @Override
    public final void execute() {
        Continuation3 continuation = this.continuation;
        try {
            UiHelpers2.resumeWithDispatch(CoroutineStarter.getCompletionResult(continuation), UnitValue.INSTANCE);
            return;
        } catch (Throwable th) {
            UiHelpers.resumeWithFailure(this, th);
            throw null;
        }
    }
}
