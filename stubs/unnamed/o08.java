package unnamed;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda; create takes
 * rh1. Through SuspendLambdaFrame, a lambda written in Kotlin may declare its invokeSuspend(Any?)
 * (the JVM's invokeSuspend(Object)) rather than the library's Result form.
 */
public abstract class o08 extends SuspendLambdaFrame implements Continuation3 {
    public o08(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public rh1 create(Object receiver, rh1 completion) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(receiver, (rh1) Continuation3.of(completion));
    }
}
