/*
 * Stand-in for the AppLovin SDK's MediationServiceImpl (not served): b is its ad listener, whose
 * a(listener, ad) step tells the listener the ad was shown.
 */
package com.applovin.impl.mediation

import com.applovin.mediation.MaxAd

class MediationServiceImpl {
    class b(private val onShown: (MaxAd) -> Unit) {
        companion object {
            @JvmStatic fun a(listener: b, ad: MaxAd) = listener.onShown(ad)
        }
    }
}
