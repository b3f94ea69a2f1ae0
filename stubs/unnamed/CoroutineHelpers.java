package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.ResultKt.throwOnFailure and kotlinx.coroutines.delay under another renamed name
 * (the same pair as b44).
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** ResultKt.throwOnFailure: throws the exception held by a failed Result value. */
    public static void throwOnFailure(Object result) {
        b44.I(result);
    }

    /** delay(timeMillis) in its compiled form: returns COROUTINE_SUSPENDED when it suspends. */
    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return b44.r(timeMillis, continuation);
    }
}
