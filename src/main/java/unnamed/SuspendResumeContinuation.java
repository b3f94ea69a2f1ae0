/*
 * Resume frame for ComposeHelpers.copyChannelTo, holding source, destination, error, copied and
 * limit. Resuming stores the result, sets the sign bit of suspendState and re-enters with null
 * channels and zero.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation4 {
    public ReadChannel source;
    public WriteChannel destination;
    public Throwable error;
    public long copied;
    public long limit;
    public Object result;
    public int suspendState;

    public SuspendResumeContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return ComposeHelpers.copyChannelTo(null, null, 0L, this);
    }
}
