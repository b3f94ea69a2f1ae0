package unnamed;

/**
 * Stands for kotlinx.coroutines.flow.Flow under a renamed name, whose Java implementations write collect
 * with the renamed collector and continuation types; each form hands on to the other.
 */
public interface w13 extends kotlinx.coroutines.flow.Flow<Object> {

    default Object collect(x13<Object> collector, rh1 continuation) {
        return collect((kotlinx.coroutines.flow.FlowCollector<Object>) collector, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collect(x13.of(collector), Continuation3.of(continuation));
    }
}
