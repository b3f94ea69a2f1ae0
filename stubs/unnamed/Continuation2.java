package unnamed;

/**
 * Stands for kotlinx.coroutines' CancellableContinuationImpl (what suspendCancellableCoroutine
 * makes) under a renamed name, with its arguments in the compiled order: resume mode, then the
 * intercepted continuation.
 */
public class Continuation2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public Continuation2(int resumeMode, kotlin.coroutines.Continuation<?> delegate) {
        super((kotlin.coroutines.Continuation<Object>) delegate, resumeMode);
    }
}
