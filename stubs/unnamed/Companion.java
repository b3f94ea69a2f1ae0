package unnamed;

/** Stands for androidx.tracing's TraceApi29Impl under the renamed name Companion: whether tracing is on. */
public final class Companion {
    private Companion() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
