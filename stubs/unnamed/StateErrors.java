package unnamed;

/** Stands for Kotlin's error() (kotlin.PreconditionsKt) under a renamed name. */
public final class StateErrors {
    private StateErrors() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
