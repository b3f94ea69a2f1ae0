/*
 * A suspend continuation for runDownload. It keeps the request fields and the last resumed value.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadRequest;

public final class DownloadContinuation extends SuspendContinuation {

    public DownloadRequest request;
    public DownloadRequest previousRequest;
    public Object result;
    public int stateLabel;

    public DownloadContinuation(ParentContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateLabel before calling runDownload again with this continuation.
        // Every other argument is null or false.
        this.stateLabel |= Integer.MIN_VALUE;
        return CoroutinesKt.runDownload(null, null, null, null, null, null, null, false, this);
    }
}
