/*
 * Defers a call into the SDK's c helper until some executor runs this Runnable. run passes the
 * stored adapter, instance id and callback list unchanged, and flag picks which of two static
 * entry points receives them.
 */
package unnamed;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.c;

import java.util.List;

public final class AdapterCallbackRunnable implements Runnable {

    // flag == 0 → e(...)
    // any other flag → d(...)
    public final int flag;

    public final AdapterBaseInterface adapter;
    public final String instanceId;
    public final List callbacks;

    /**
     * Every field is final and set here, so a queued instance always runs with the arguments it
     * was built with.
     */
    public AdapterCallbackRunnable(AdapterBaseInterface adapter, String instanceId, List callbacks, int flag) {
        this.flag = flag;
        this.adapter = adapter;
        this.instanceId = instanceId;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        if (this.flag == 0) {
            c.e(this.adapter, this.instanceId, this.callbacks);
        } else {
            c.d(this.adapter, this.instanceId, this.callbacks);
        }
    }

}
