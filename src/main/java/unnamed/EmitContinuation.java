/*
 * Holds continuation state for b82.emit. On resumption it stores the result, sets the sign bit of
 * label, and calls emit again with itself in place of a value.
 */
package unnamed;

public final class EmitContinuation extends sh1 {
    public int label;
    public Object result;
    public final b82 owner;

    public EmitContinuation(b82 owner, rh1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
