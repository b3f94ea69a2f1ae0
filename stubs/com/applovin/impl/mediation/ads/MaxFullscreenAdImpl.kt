/*
 * Stand-in for the AppLovin SDK's MaxFullscreenAdImpl (not served): p(ad, time) records when the ad
 * was shown; b is its listener, told by d(listener, ad) that an ad was hidden and by e(listener,
 * error) that one failed to show.
 */
package com.applovin.impl.mediation.ads

import com.applovin.impl.g3
import com.applovin.mediation.MaxAd

class MaxFullscreenAdImpl {
    @JvmField var lastShownMillis: Long? = null

    class b(private val onHidden: (MaxAd) -> Unit, private val onDisplayFailed: (g3) -> Unit) {
        companion object {
            @JvmStatic fun d(listener: b, ad: MaxAd) = listener.onHidden(ad)

            @JvmStatic fun e(listener: b, error: g3) = listener.onDisplayFailed(error)
        }
    }

    companion object {
        @JvmStatic fun p(ad: MaxFullscreenAdImpl, time: Long) {
            ad.lastShownMillis = time
        }
    }
}
