package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another renamed name: SuspendLambda's own form. */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
