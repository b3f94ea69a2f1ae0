/*
 * Binder proxy for a remote service interface; the binder and string are passed straight to the
 * base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteServiceInterface {
    public ServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
