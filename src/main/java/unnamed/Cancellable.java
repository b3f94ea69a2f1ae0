package unnamed;

/**
 * Anything whose pending work can be stopped with one cancel call.
 */
public interface Cancellable {
    void cancel();

    /** A job's cancel(cause), under the same name: the cause is not kept. */
    default void cancel(Object cause) {
        cancel();
    }
}
