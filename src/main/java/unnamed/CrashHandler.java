/*
 * Acts as a thread's uncaught-exception handler that wraps whatever handler was there before and
 * always forwards the exception to it. A crash report is sent at most once per exception, and the
 * wrapped handler still runs afterwards.
 */
package unnamed;

// Reports uncaught exceptions whose cause chain contains a matching stack frame, then delegates to the previous handler.
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final FormatSupport lock = new FormatSupport(9);
    public static CrashHandler installed;

    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Throwable current = null;
        Throwable next = throwable;
        // The walk stops at a null cause or at a throwable that is its own cause. The labelled
        // break means several matching frames still give only one report.
        l1:
        while (next != null && next != current) {
            for (StackTraceElement element : next.getStackTrace()) {
                if (CoroutineDispatch.isSdkFrame(element)) {
                    // The top-level throwable is logged and reported, not the cause whose frame
                    // matched.
                    SupportUtils.logThrowable(throwable);
                    ComposeUtils.buildReport(throwable, ReportType.CrashReport).send();
                    break l1;
                }
            }
            current = next;
            next = next.getCause();
        }
        // Forwarding happens whether or not a report was sent; with no previous handler, nothing
        // more runs.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
