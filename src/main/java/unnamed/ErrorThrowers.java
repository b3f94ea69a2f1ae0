/*
 * Serves two roles: an opcode-driven callback that relays audio-track events from an
 * AudioTrackCallback to the owning output's listener, and static helpers that always throw a
 * chosen exception or cast a value to a platform type. invoke assumes obj matches the opcode:
 * opcodes 10 to 13 expect an AudioTrackCallback and any other opcode a SinkRef, so a mismatch
 * fails with ClassCastException. Events for the renderer are posted to its Handler rather than run
 * on the calling thread.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.ImageDecoder;
import android.media.AudioDescriptor;
import android.os.Handler;
import android.os.SystemClock;
import android.view.autofill.AutofillId;
import android.window.OnBackInvokedDispatcher;

import com.applovin.impl.m5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.io.EOFException;
import java.util.ConcurrentModificationException;

public final class ErrorThrowers implements ValueMapper, ListenerAction {
    /**
     * Fixed at construction; selects the branch taken in invoke.
     */
    public final int opcode;

    public ErrorThrowers(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Casts the value and passes it on; a value of another type fails with ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return AppLovinNativeAdImpl.p((m5) value);
    }

    @Override
    public void invoke(Object obj) {
        switch (opcode) {
            case 10:
                AudioTrackCallback callback = (AudioTrackCallback) obj;
                AudioOutput output = callback.owner;
                // Callbacks from a replaced callback object are ignored, so only the owner's
                // current callback reports.
                if (callback == output.currentCallback && output.listener != null) {
                    OutputConfig config = output.config;
                    int unitSize = config.unitSize;
                    long duration;
                    // With a known unit size, the buffer length in frames is bufferSize /
                    // unitSize, e.g. 19200 / 4 = 4800 frames, converted to a duration at the
                    // track's sample rate; when unitSize is -1 the fixed constant below is passed
                    // instead.
                    if (unitSize != -1) {
                        long frames = (((FormatInfo) config.format).bufferSize) / unitSize;
                        TrackHolder trackHolder = output.trackHolder;
                        duration = MathUtils2.framesToDuration(trackHolder.audioTrack.getSampleRate(), frames);
                    } else {
                        duration = -9223372036854775807L;
                    }
                    // Time since the output's recorded start, on the elapsed-realtime clock in
                    // milliseconds.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - output.startRealtime;
                    SinkListener sinkListener = output.listener;
                    int bufferSize = ((FormatInfo) output.config.format).bufferSize;
                    long durationMs = MathUtils2.durationToMillis(duration);
                    EventPoster poster = ((AudioRendererImpl) sinkListener.renderer).eventPoster;
                    Handler handler = (Handler) poster.handler;
                    // With no handler the event is dropped rather than delivered on this thread.
                    if (handler != null) {
                        handler.post(new PostedEvent(poster, bufferSize, durationMs, elapsedRealtime, 0));
                    }
                }
                return;
            case 11:
                AudioTrackCallback callback2 = (AudioTrackCallback) obj;
                // The shared static counter drops on every such callback, even when no listener is
                // attached.
                AudioOutput.pendingCount.getAndDecrement();
                SinkListener sinkListener2 = callback2.owner.listener;
                if (sinkListener2 != null) {
                    int sessionId = callback2.session.id;
                    SinkEvent sinkEvent = new SinkEvent();
                    EventPoster poster2 = ((AudioRendererImpl) sinkListener2.renderer).eventPoster;
                    Handler handler2 = (Handler) poster2.handler;
                    if (handler2 != null) {
                        handler2.post(new PostedSinkEvent(poster2, sinkEvent, 0));
                    }
                }
                return;
            case 12:
                AudioTrackCallback callback3 = (AudioTrackCallback) obj;
                AudioOutput output3 = callback3.owner;
                if (callback3 == output3.currentCallback) {
                    SinkListener sinkListener3 = output3.listener;
                    // An update is requested only when notification is enabled and both a listener
                    // and a session handler exist; each missing piece ends the call silently.
                    if (output3.notifyEnabled && sinkListener3 != null) {
                        SessionHandler sessionHandler = ((AudioRendererImpl) sinkListener3.renderer).sessionHandler;
                        if (sessionHandler != null) {
                            sessionHandler.requestUpdate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                AudioTrackCallback callback4 = (AudioTrackCallback) obj;
                AudioOutput output4 = callback4.owner;
                // The flag is set only here: for the current callback, and only after a mark was
                // requested.
                if (callback4 == output4.currentCallback && output4.markRequested) {
                    output4.marked = true;
                    return;
                }
                return;
            default:
                SinkListener sinkListener5 = ((SinkRef) obj).output.listener;
                if (sinkListener5 != null) {
                    BaseComponent component = (AudioRendererImpl) sinkListener5.renderer;
                    ListenerSlot slot;
                    // The slot reference is read under the component's lock, which is released
                    // before the slot's own lock is taken, so the two locks are never held
                    // together.
                    synchronized (component.lock) {
                        slot = component.slot;
                    }
                    if (slot != null) {
                        Object slotLock = slot.lock;
                        synchronized (slotLock) {
                            slot.listener.getClass();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Every static throw helper below is declared void but never returns normally; a caller that
     * needs a value must still return or throw after calling one.
     */
    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwAssertion(Object object) {
        throw new AssertionError(object);
    }

    public static void throwUnsupported() { throw new UnsupportedOperationException(); }

    public static void throwIllegalArgumentFor(Object object) {
        throw new IllegalArgumentException(object.toString());
    }
    
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
    
    public static void throwUnsupportedMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }
    
    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Appends bits to the caller's builder before throwing, so the builder is left modified; e.g.
     * a builder holding "size=" plus 12 gives the message size=12.
     */
    public static void throwIllegalArgumentWithBuilder(int bits, StringBuilder builder) {
        builder.append(bits);
        String result = builder.toString();
        throw new IllegalArgumentException(result.toString());
    }

    /**
     * EOFException is checked, so it is routed through sneakyThrow to escape a method with no
     * throws clause.
     */
    public static void throwEof() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwEofNotFound(long position, Object data) {
        try {
            String message = "\\n not found: limit=" + position + " content=" + data + "…";
            throw new EOFException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is the prefix followed by the number, e.g. "bad offset " and 7 give "bad offset
     * 7".
     */
    public static void throwIllegalStateWithValue(long bits, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(bits);
        String result = builder.toString();
        throw new IllegalStateException(result.toString());
    }

    /**
     * Concatenates prefix, left and right in that order; StringBuilder prints a null argument as
     * the text null.
     */
    public static void throwIllegalStateWithValues(Object left, Object right, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(left).append(right);
        String result = builder.toString();
        throw new IllegalStateException(result);
    }

    /**
     * Read and write the colorMode field of a Configuration in place; the setter mutates the given
     * object.
     */
    public static int getColorMode(Configuration configuration) { return configuration.colorMode; }
    public static void setColorMode(Configuration configuration, int value) { configuration.colorMode = value; }

    /**
     * These casts throw ClassCastException for a value of another type and pass null through
     * unchanged.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object value) { return (ImageDecoder.Source) value; }

    public static AudioDescriptor asAudioDescriptor(Object value) { return (AudioDescriptor) value; }

    public static AutofillId asAutofillId(Object value) { return (AutofillId) value; }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object value) { return (OnBackInvokedDispatcher) value; }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast does nothing at runtime, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
