/*
 * A DelayedTask created with its due time; when run, it passes the target loop to the
 * continuation's resumeUndispatched, and toString appends the continuation.
 */
package unnamed;

public final class ScheduledAction extends DelayedTask {
    public final Continuation2 dispatcher;
    public final LoopDispatcher target;

    public ScheduledAction(LoopDispatcher target, long time, Continuation2 dispatcher) {
        super(time);
        this.target = target;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeUndispatched(this.target);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
