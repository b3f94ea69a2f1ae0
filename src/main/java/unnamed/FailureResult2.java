/*
 * Holds a single Throwable as an immutable value.
 */
package unnamed;

public final class FailureResult2 {
    public final Throwable throwable;

    public FailureResult2(Throwable th) {
        this.throwable = th;
    }
}
