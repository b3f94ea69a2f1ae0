package unnamed;

/** Stands for kotlin.coroutines.Continuation: a renamed name of it (Invoker's invokeWith takes one). */
public interface CoroutineFrame extends kotlin.coroutines.Continuation<Object> {
}
