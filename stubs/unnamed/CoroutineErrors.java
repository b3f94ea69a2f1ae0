package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name CoroutineErrors that throws
 * Kotlin's precondition failures (check/error, kotlin.PreconditionsKt); members are added as
 * callers come into the build.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** Throws IllegalStateException with the message, as Kotlin's error(message). */
    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message, as Kotlin's require's failure. */
    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
