/*
 * Continuation state for the repository's fetchGoogleDeviceCode. On resume it stores the value,
 * sets the sign bit of state, and calls that method again with this object.
 */
package unnamed;

public final class LoadContinuation2 extends Continuation4 {

    public Object result;
    public int state;

    public final ApiRepository source;


    public LoadContinuation2(ApiRepository repository, Continuation4 continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchGoogleDeviceCode(this);
    }
}
