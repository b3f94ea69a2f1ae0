/*
 * Resume frame for repository.loadWithParams, holding params, mapped, item and key beside the
 * result. Resuming sets the sign bit of suspendState and re-enters loadWithParams with null and
 * this frame.
 */
package unnamed;

import java.util.Map;

public final class MappedContinuation extends Continuation4 {
    public Map params;
    public Map mapped;
    public Object item;
    public String key;
    public Object result;
    public int suspendState;
    public final ViewModelRepository repository;

    public MappedContinuation(ViewModelRepository repository, Continuation4 continuation4) {
        super(continuation4);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.loadWithParams(null, this);
    }
}
