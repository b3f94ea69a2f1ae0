/*
 * Stand-ins for the InMobi SDK's ad listeners (not served): the banner's, the interstitial's and the
 * native ad's, each told that a load succeeded or failed.
 */
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus

abstract class BannerAdEventListener {
    open fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) {}
    open fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {}
}

abstract class InterstitialAdEventListener {
    open fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) {}
    open fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {}
    open fun onAdDismissed(ad: Any) {}
}

abstract class NativeAdEventListener {
    open fun onAdLoadSucceeded(ad: Any, info: AdMetaInfo) {}
    open fun onAdLoadFailed(ad: Any, status: InMobiAdRequestStatus) {}
}
