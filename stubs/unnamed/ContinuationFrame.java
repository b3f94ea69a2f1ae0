package unnamed;

/** Stands for kotlin.coroutines.Continuation: a renamed name of it. */
public interface ContinuationFrame extends kotlin.coroutines.Continuation<Object> {
}
