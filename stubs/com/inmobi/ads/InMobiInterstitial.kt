/*
 * Stand-in for the InMobi SDK's interstitial (not served): its load ends at once with no fill, since
 * the stand-in has no ads.
 */
package com.inmobi.ads

import android.content.Context
import com.inmobi.ads.listeners.InterstitialAdEventListener

class InMobiInterstitial(context: Context, val placementId: Long, private val listener: InterstitialAdEventListener) {
    fun load() {
        listener.onAdLoadFailed(this, InMobiAdRequestStatus.NO_FILL)
    }

    fun isReady(): Boolean = false

    fun show() {}
}
