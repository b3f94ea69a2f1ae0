/*
 * Error signalling an unimplemented operation; the int constructor ignores its argument and always
 * uses the fixed message.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError(int flags) {
        super("An operation is not implemented.");
    }

    public OperationNotImplementedError(String message) {
        super(message);
    }
}
