package unnamed;

/**
 * Stands for kotlinx.coroutines' CancellableContinuationImpl (what suspendCancellableCoroutine
 * makes) under a renamed name, with its arguments in the compiled order: resume mode, then the
 * intercepted continuation. state() gives its state as ActiveState, ResumableFailure (cancelled) or the value
 * it completed with; result() is getResult (the value, or the suspension marker).
 */
public class Continuation2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements WebContinuation {
    @SuppressWarnings("unchecked")
    public Continuation2(int resumeMode, kotlin.coroutines.Continuation<?> delegate) {
        super((kotlin.coroutines.Continuation<Object>) delegate, resumeMode);
    }

    public Object state() {
        if (isActive()) {
            return ActiveState.INSTANCE;
        }
        return isCancelled() ? new ResumableFailure(false, null) : getState$kotlinx_coroutines_core();
    }

    @Override
    public Object getState() {
        return state();
    }

    public Object result() {
        return getResult();
    }
}
