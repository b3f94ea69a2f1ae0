/*
 * Holds the suspended state of a repository collect call: the collector, a value, the last result
 * and a label.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public ParamsHolder collector;
    public Object value;
    public Object result;
    public int label;
    public final ViewModelRepository repository;

    public SuspendContinuation3(ViewModelRepository viewModelRepository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = viewModelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering collect, so collect receives this object
        // with that bit set alongside the stored result.
        this.label |= 0x80000000;
        // Re-enters collect with null as its first argument and this object as the continuation.
        return this.repository.collect(null, this);
    }
}
