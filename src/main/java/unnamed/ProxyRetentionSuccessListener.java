/*
 * On task success, ignores the result and saves retainProxy under the proxy_retention key in the
 * preferences from TypeArgs.getPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSuccessListener implements OnSuccessListener {
    public final Context context;
    public final boolean retainProxy;

    public ProxyRetentionSuccessListener(Context context, boolean retainProxy) {
        this.context = context;
        this.retainProxy = retainProxy;
    }

    @Override
    public final void onSuccess(Object result) {
        SharedPreferences.Editor edit2 = TypeArgs.getPreferences(this.context).edit();
        edit2.putBoolean("proxy_retention", this.retainProxy);
        // apply commits to memory at once and writes to disk asynchronously, so a read right after
        // sees the new value.
        edit2.apply();
    }
}
