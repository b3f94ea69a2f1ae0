package unnamed;

public final class ProcessContinuation extends sh1 {
    public Object result;
    public int label;
    public final xa6 owner;

    public ProcessContinuation(xa6 owner, sh1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets label's sign bit while keeping its lower bits, then re-enters owner with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p0(null, this);
    }
}
