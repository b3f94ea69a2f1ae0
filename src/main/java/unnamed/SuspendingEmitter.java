/*
 * Flow collector that hands each emitted value to an invoker. If the invoker suspends, the suspend
 * marker is returned; otherwise its result is dropped and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendingEmitter implements FlowCollector2 {

    public final Invoker invoker;


    public SuspendingEmitter(InvokerImpl invoker) {
        this.invoker = invoker;
    }


    @Override
    public final Object emit(Object obj, Continuation3 continuation) {
        Object obj2 = this.invoker.invokeWith(continuation, obj);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return Unit.INSTANCE;
    }
}
