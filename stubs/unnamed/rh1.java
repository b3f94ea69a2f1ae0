package unnamed;

/** Stands for kotlin.coroutines.Continuation: a renamed name of it. */
public interface rh1 extends kotlin.coroutines.Continuation<Object> {
}
