/*
 * Resume hook for ViewModelRepository.processState: it saves the resumed value, sets label's top
 * bit without clearing the other bits, and calls processState again with a null first argument and
 * itself. Its other public fields are slots that this class never reads.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class StateMachineContinuation2 extends Continuation4 {
    public int label;
    public StateInput stateInput;
    public StateOutput stateOutput;
    public ViewModelRepository repository;
    public String key;
    public Map entries;
    public Iterator iterator;
    public Object current;
    public Map collected;
    public final ViewModelRepository owner;
    public Object result;

    public StateMachineContinuation2(ViewModelRepository viewModelRepository, Continuation4 continuation4) {
        super(continuation4);
        this.owner = viewModelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processState(null, this);
    }
}
