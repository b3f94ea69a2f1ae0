package unnamed;

/** Stands for kotlin.coroutines.Continuation: a renamed name of it. */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
