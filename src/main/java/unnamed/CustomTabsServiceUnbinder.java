/*
 * Service connection used for a single warmup call: once the Custom Tabs service connects, it asks
 * the service to warm up and then unbinds itself from the stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsServiceUnbinder extends TabsServiceConnection {
    public final Context context;

    public CustomTabsServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override // unnamed.TabsServiceConnection
    public final void onCustomTabsServiceConnected(ComponentName componentName, ServiceHolder serviceHolder) {
        try {
            serviceHolder.service.warmup();
        } catch (RemoteException e) {
        }
        // Unbinding still runs when warmup threw, because the RemoteException is swallowed above.
        this.context.unbindService(this);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
