/*
 * One object that implements several single-method callback interfaces; each instance carries an
 * integer variant, but no method in this class reads it, so every instance behaves the same. The
 * static helpers build a message from a prefix plus values and throw one specific exception type,
 * so a call site needs only one call. The Task continuation reports the result of enqueuing a
 * crash report and deletes the report file on success. The other interface methods cast their
 * argument and forward it: they release a held object, return a byte array, call a registrar, or
 * signal a rendered first frame.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.NoSuchElementException;

public final class GeneralCallbacks implements ConsumerHolder, Continuation, cq4, w78, wi8, fk8, g71 {
    /**
     * Shared instances with variants 22 to 26; since variant is never read here, they behave
     * identically and differ only in name.
     */
    public static final GeneralCallbacks COLOR_SPACE_CAST = new GeneralCallbacks(22);
    public static final GeneralCallbacks ILLEGAL_ARGUMENT_THROWER = new GeneralCallbacks(23);
    public static final GeneralCallbacks ILLEGAL_STATE_THROWER = new GeneralCallbacks(24);
    public static final GeneralCallbacks IO_THROWER = new GeneralCallbacks(25);
    public static final GeneralCallbacks VIEW_SETUP_CALLBACK = new GeneralCallbacks(26);
    public final int variant;

    /**
     * The source argument is ignored; instances built this way always get variant 12.
     */
    public GeneralCallbacks(af7 source) {
        this.variant = 12;
    }

    public static ColorSpace toColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is the prefix followed directly by i, first and second, with no separators;
     * prefix "n=", 3, "a", "b" gives "n=3ab".
     */
    public static void throwIllegalStateWithInt(int i, Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(i).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIOException(int i, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(i).toString();
        throw new IOException(message);
    }

    /**
     * Mutates the caller's builder by appending i and a closing parenthesis before throwing; a
     * builder holding "size (" with 4 gives "size (4)".
     */
    public static void throwIllegalArgumentWithInt(int i, StringBuilder builder) {
        builder.append(i);
        builder.append(')');
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwAssertionError(Object obj, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateWithObjects(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithCause(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    /**
     * The message ends with a period: prefix "v" and 2 give "v2.".
     */
    public static void throwInvalidObject(int i, String prefix) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(prefix).append(i).append('.').toString());
    }

    /**
     * Empty, so failures passed here are ignored.
     */
    @Override
    public final void a(Exception exc) {
    }

    /**
     * The argument must be a y27, or the cast throws ClassCastException; release is called on its
     * b field.
     */
    @Override
    public final void accept(Object obj) {
        ((y27) obj).b.release();
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public final Object f(dz3 container) {
        return TransportRegistrar.c(container);
    }

    @Override
    public final void invoke(Object obj) {
        ((na6) obj).onRenderedFirstFrame();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Returns Boolean true only when the task succeeded; a failed file delete is logged but
        // still returns true.
        boolean isSuccessful = task.isSuccessful();
        boolean z = true;
        if (isSuccessful) {
            m80 report = (m80) task.getResult();
            l11 logger = l11.e;
            logger.j("Crashlytics report successfully enqueued to DataTransport: " + report.b);
            File file = report.c;
            if (file.delete()) {
                logger.j("Deleted report file: " + file.getPath());
            } else {
                logger.A("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            // The task's exception is attached to the warning and not rethrown, so the
            // continuation itself completes normally with false.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public GeneralCallbacks(int i) {
        this.variant = i;
    }
}
