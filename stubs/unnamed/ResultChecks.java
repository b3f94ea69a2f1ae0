package unnamed;

import kotlin.ResultKt;

/** Stands for kotlin.ResultKt.throwOnFailure under a renamed name. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception held by a failed Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
