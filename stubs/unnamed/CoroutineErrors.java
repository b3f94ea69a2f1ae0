package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name CoroutineErrors that throws
 * Kotlin's precondition failures (check/error, kotlin.PreconditionsKt); members are added as
 * callers come into the build.
 */
public final class CoroutineErrors {
    /** The alignment function of a spaced arrangement, by the kind the compiled lambda class gives (6: centre); R8 merged it into this name. */
    public final int kind;

    private CoroutineErrors() {
        this.kind = 0;
    }

    public CoroutineErrors(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalStateException with the message, as Kotlin's error(message). */
    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message, as Kotlin's error(message). */
    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message, as Kotlin's require's failure. */
    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
