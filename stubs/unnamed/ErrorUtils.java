package unnamed;

/** Stands for Kotlin's error() (kotlin.PreconditionsKt) under a renamed name. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
