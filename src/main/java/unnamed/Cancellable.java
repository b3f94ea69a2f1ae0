package unnamed;

/**
 * Anything whose pending work can be stopped with one cancel call.
 */
public interface Cancellable {
    void cancel();
}
