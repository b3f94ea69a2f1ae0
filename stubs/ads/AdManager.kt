/*
 * Stand-in for the app's ad manager ads.AdManager, which loads banners and interstitials through
 * the ad SDKs (not served): ads are never enabled here, so nothing is loaded.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import com.calbetor.animapp.model.ad.AdSize
import java.lang.ref.WeakReference

object AdManager {
    /** Whether screens show ads: never, here. */
    @JvmStatic
    fun isAdsEnabled(): Boolean = false

    /** Same as isAdsEnabled, as the older screens ask it (f1.AdManager). */
    @JvmStatic
    fun isEnabled(): Boolean = isAdsEnabled()

    /** Loads a banner of [size] into [container] through the networks in turn (nothing here). */
    @JvmStatic
    fun loadWaterfallBanner(activity: WeakReference<out Activity>, size: AdSize, container: FrameLayout) {}

    /** Loads a banner of [size] for the screen named [placement] into [container] (nothing here). */
    @JvmStatic
    fun loadBanner(placement: String, activity: WeakReference<out Activity>, size: AdSize, container: FrameLayout) {}

    /** Loads an interstitial for [activity], telling [onDone] when it is closed or fails (nothing here). */
    @JvmStatic
    fun loadInterstitial(activity: WeakReference<out Activity>, onDone: (() -> Unit)?) {}
}
