package unnamed;

/** Stands for kotlin.coroutines.Continuation: a renamed name of it. */
public interface ContinuationBase extends kotlin.coroutines.Continuation<Object> {
}
