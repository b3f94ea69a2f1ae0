/*
 * Continuation state for the owner's suspending emit. It keeps the resumed value along with a
 * saved collector and counters. On resume it flags the sign bit of state and calls emit again with
 * a null value and itself.
 */
package unnamed;

public final class EmitContinuation4 extends Continuation4 {

    public Object result;

    public FlowCollector2 collector;
    public int index;
    public int state;
    
    public final CharsetDecodingCollector owner;


    public EmitContinuation4(CharsetDecodingCollector owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
