package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function. */
public abstract class sh1 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation3 {
    public sh1(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
