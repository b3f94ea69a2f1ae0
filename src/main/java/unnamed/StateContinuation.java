/*
 * Holds the resume state of a suspended ViewModelRepository.process call; its fields keep the
 * locals that process needs across suspension. invokeSuspend stores the result, sets label's top
 * bit, and re-enters process with a null first argument and this object.
 */
package unnamed;

import java.util.Map;

public final class StateContinuation extends Continuation4 {
    public final ViewModelRepository owner;
    public Object result;
    public int label;
    public String sourceName;
    public Map aliasMap;
    public int flags;
    public Map valueMap;
    public JsonObject stateHolder;
    public String tag;
    public int retryCount;

    public StateContinuation(ViewModelRepository repository, Continuation4 continuation) {
        super(continuation);
        this.owner = repository;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
