/*
 * Callback with boolean-returning hooks for a failure exception and a completed result.
 */
package unnamed;

public interface ResultListener {
    boolean onFailure(Exception exc);

    boolean onCompleted(ResultValue result);
}
