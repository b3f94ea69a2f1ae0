package unnamed;

/** Stands for androidx.tracing's handleException under the renamed name CauseHandler: a checked cause rethrown unchecked. */
public final class CauseHandler {
    private CauseHandler() {
    }

    public static void handle(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
