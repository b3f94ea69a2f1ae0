package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function. */
public abstract class CoroutineFrameImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation3 {
    public CoroutineFrameImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
