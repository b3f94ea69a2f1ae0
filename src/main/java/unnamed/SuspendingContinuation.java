/*
 * Continuation for resolveSources. invokeSuspend stores the resumed value in result and re-enters
 * resolveSources with this object, which carries its progress in label.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation4 {
    public final SourceRatioResolver resolver;
    public int label;
    public Object result;

    public SuspendingContinuation(SourceRatioResolver sourceRatioResolver, Continuation4 continuation) {
        super(continuation);
        this.resolver = sourceRatioResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveSources(this);
    }
}
