package unnamed;

/** Stands for Kotlin's error() (kotlin.PreconditionsKt) under a renamed name. */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    /** Throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
