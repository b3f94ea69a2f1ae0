/* Stand-in for Compose runtime's internal error helper under the renamed name RuntimeErrors: it throws the error it is given. */
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
