/*
 * Lets a completing callback resume a suspended caller exactly once, whether the resume comes
 * before or after the caller asks for the result. A single volatile field, changed only by
 * compare-and-set, moves from an undecided marker either to the delivered value (resume first) or
 * to a suspended marker (await first). From the suspended marker it moves to a resumed marker once
 * the value is forwarded to the wrapped continuation. A second resume is reported as an error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnceContinuation implements Continuation3, CallerFrame {

    /**
     * Gives atomic access to the private result field by name. The string must match the field's
     * name, or newUpdater fails when the class loads.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");

    public final Continuation3 delegate;
    private volatile Object result;

    /**
     * awaitResult and resumeWith both start by testing for UNDECIDED, so that initial value is
     * what lets either side go first.
     */
    public ResumeOnceContinuation(Continuation3 delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public final Object awaitResult() {
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        // Await first: swapping UNDECIDED for COROUTINE_SUSPENDED tells the caller to suspend and
        // tells a later resumeWith to forward to the delegate. If the swap fails, resumeWith
        // stored a value first, so the loop ends and that value is read below.
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = ResumeOnceContinuation.RESULT_UPDATER;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller is still told to
        // suspend. A Failure wrapper is rethrown, and any other value is returned directly.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        } else {
            return result;
        }
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation3 continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame)continuation;
        }
        return null;
    }

    @Override
    public final ContinuationContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while(true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Resume first: the value is parked in the field for awaitResult to return without
            // suspending. A lost race restarts the outer loop to re-read the new state.
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = ResumeOnceContinuation.RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, obj)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
            // stored or forwarded, so this call raises "Already resumed".
            if (result != suspended) {
                ErrorThrowers.throwIllegalStateMessage("Already resumed");
                return;
            }
            AtomicReferenceFieldUpdater updater = ResumeOnceContinuation.RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // The field becomes RESUMED before the delegate is called. A concurrent second
                // resume therefore sees RESUMED and fails instead of forwarding twice.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a stored failure without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
