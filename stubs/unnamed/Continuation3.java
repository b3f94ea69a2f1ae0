package unnamed;

/** Stands for kotlin.coroutines.Continuation; it joins the renamed names of that type. */
public interface Continuation3 extends rh1, ContinuationRef, ContinuationBase, ContinuationFrame, CoroutineFrame {

    /** The continuation itself when it already has these names, else one that hands on to it. */
    static Continuation3 of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation3) {
            return (Continuation3) continuation;
        }
        @SuppressWarnings("unchecked") kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) continuation;
        return new Continuation3() {
            @Override public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
