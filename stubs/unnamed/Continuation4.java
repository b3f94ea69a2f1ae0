package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function. */
public abstract class Continuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation3 {
    public Continuation4(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
