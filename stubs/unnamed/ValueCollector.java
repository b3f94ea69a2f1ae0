package unnamed;

/**
 * Stands for kotlinx.coroutines.flow.FlowCollector under a renamed name. The code's Java collectors
 * write emit with its own continuation type, its Kotlin ones write the suspend form: each form hands
 * on to the other, so either one is enough.
 */
public interface ValueCollector extends x13<Object> {

    default Object emit(Object value, Continuation3 continuation) {
        return emit(value, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, Continuation3.of(continuation));
    }
}
