/*
 * A Runnable that, depending on the kind given at construction, either reports Unity Ads
 * initialization completion to the listener directly or hands the listener to
 * UnityAdsImplementation.c.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitCompleteRunnable
implements Runnable {
    public final int kind;
    public final IUnityAdsInitializationListener listener;

    public InitCompleteRunnable(IUnityAdsInitializationListener object, int n) {
        this.kind = n;
        this.listener = object;
    }

    @Override
    public final void run() {
        int n = this.kind;
        IUnityAdsInitializationListener iUnityAdsInitializationListener = this.listener;
        // Kind 0 hits the empty case and leaves the switch to reach onInitializationComplete. Any
        // other kind returns from default after UnityAdsImplementation.c.
        switch (n) {
            default: {
                UnityAdsImplementation.c(iUnityAdsInitializationListener);
                return;
            }
            case 0: 
        }
        iUnityAdsInitializationListener.onInitializationComplete();
    }
}
