package unnamed;

/** Stands for kotlinx.coroutines.flow.FlowCollector: a renamed name of it. */
public interface x13<T> extends kotlinx.coroutines.flow.FlowCollector<T> {

    /** The collector itself when it already has this name, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static x13<Object> of(kotlinx.coroutines.flow.FlowCollector<?> collector) {
        if (collector instanceof x13) {
            return (x13<Object>) collector;
        }
        kotlinx.coroutines.flow.FlowCollector<Object> target = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        return target::emit;
    }
}
