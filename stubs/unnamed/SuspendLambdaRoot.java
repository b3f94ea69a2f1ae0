package unnamed;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda: the Java
 * step of SuspendLambda's chain (Kotlin code can't extend the library's internal class itself; see
 * SuspendLambdaFrame).
 */
public abstract class SuspendLambdaRoot extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambdaRoot(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
