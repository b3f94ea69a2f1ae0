package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stands for kotlin.ResultKt.throwOnFailure and kotlinx.coroutines.delay under a renamed name. */
public final class b44 {
    private b44() {
    }

    /** ResultKt.throwOnFailure: throws the exception held by a failed Result value. */
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** delay(timeMillis) in its compiled form: returns COROUTINE_SUSPENDED when it suspends. */
    public static Object r(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
