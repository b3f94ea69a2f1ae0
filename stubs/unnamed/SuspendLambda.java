package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda; create takes Continuation3. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation3 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation3 create(Object receiver, Continuation3 completion) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(receiver, (Continuation3) Continuation3.of(completion));
    }
}
