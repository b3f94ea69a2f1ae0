package unnamed;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda; create takes
 * Continuation3. It is the library's class through SuspendLambdaRoot and SuspendLambdaFrame, which
 * let lambdas written in Kotlin override invokeSuspend(Any?).
 */
public abstract class SuspendLambda extends SuspendLambdaFrame implements Continuation3 {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    /** The lambda's body: runs from its label with the value (or failure) it is resumed with. */
    @Override
    public abstract Object invokeSuspend(Object result);

    public Continuation3 create(Object receiver, Continuation3 completion) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(receiver, (Continuation3) Continuation3.of(completion));
    }
}
