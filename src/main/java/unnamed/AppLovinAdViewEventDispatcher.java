/*
 * Wraps an ad-view event listener, an ad and its view in a Runnable so the event can be delivered
 * whenever run is called. run passes all three objects, unchanged, to one of three static helpers
 * of x2, chosen by the integer fixed at construction.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AppLovinAdViewEventDispatcher implements Runnable {
    public final int classId;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView nativeAd;

    public AppLovinAdViewEventDispatcher(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int classId) {
        this.classId = classId;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.nativeAd = appLovinAdView;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        AppLovinAdView appLovinAdView = this.nativeAd;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdViewEventListener appLovinAdViewEventListener = this.listener;
        // classId 0 goes to x2.s and 1 goes to x2.N. Every other value, negative ones included,
        // goes to x2.j.
        switch (classId) {
            case 0:
                com.applovin.impl.x2.s(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            case 1:
                com.applovin.impl.x2.N(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            default:
                com.applovin.impl.x2.j(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
        }
    }
}
