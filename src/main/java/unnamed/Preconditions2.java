/*
 * Static helper that always throws IllegalStateException with the given message, so a call never
 * returns to its caller.
 */
package unnamed;

public abstract class Preconditions2 {

    public static final void throwIllegalState(String message) {
        throw (new IllegalStateException(message));
    }

}
