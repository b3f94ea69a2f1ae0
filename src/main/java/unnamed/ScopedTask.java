/*
 * Coroutine whose block is turned, at construction, into a continuation with this object as both
 * receiver and completion. run resumes that continuation with Unit through its interceptor, and
 * any Throwable raised there is passed to resumeWithFailure.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedTask extends CoroutineBase {
    public final Continuation3 scope;

    public ScopedTask(Predicate parentContext, TwoArgFunction block) {
        super(parentContext, false);
        this.scope = Coroutines.createUnintercepted(this, this, block);
    }

    // Starts the lazily created coroutine on its dispatcher.
    @Override
    public final void run() {
        Continuation3 cont = this.scope;
        try {
            UiHelpers2.resumeWithDispatch(Coroutines.intercepted(cont), Unit.INSTANCE);
            return;
        } catch (Throwable th) {
            UiHelpers.resumeWithFailure(this, th);
            throw null;
        }
    }
}
