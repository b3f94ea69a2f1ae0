/*
 * Resumption frame for a call into ne: invokeSuspend records the resumed value, marks label and
 * calls ne.a again with this frame.
 */
package unnamed;

public final class DelegatingContinuation extends sh1 {
    public Object result;
    public final ne lock;
    public int label;
    public pv0 waitStartTimeMs;

    public DelegatingContinuation(ne moodleService, sh1 completion) {
        super(completion);
        this.lock = moodleService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.lock.a(this);
    }
}
