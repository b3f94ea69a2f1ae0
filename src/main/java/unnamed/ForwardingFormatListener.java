/*
 * Fans each format callback out to two receivers: c() passes the same times and formats to the
 * wrapped delegate first, then to listener.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingFormatListener implements ew8 {
    public final mt2 listener;
    public final ew8 delegate;

    public ForwardingFormatListener(mt2 listener, ew8 delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public final void c(long presentationTime, long releaseTime, androidx.media3.common.b format, MediaFormat mediaFormat) {
        this.delegate.c(presentationTime, releaseTime, format, mediaFormat);
        this.listener.c(presentationTime, releaseTime, format, mediaFormat);
    }
}
