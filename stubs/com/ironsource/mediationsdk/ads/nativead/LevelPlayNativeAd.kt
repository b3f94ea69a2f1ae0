/*
 * Stand-in for the LevelPlay SDK's native ad (not served): its load fails at once, since the
 * stand-in has no ads; e is the SDK's step that tells the listener of a failed load.
 */
package com.ironsource.mediationsdk.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdListener

class LevelPlayNativeAd(context: Context, val adUnitId: String) {
    val view = FrameLayout(context)
    private var listener: LevelPlayAdListener? = null

    fun loadAd(listener: LevelPlayAdListener) {
        this.listener = listener
        e(this, IronSourceError(509, "No ad is available."))
    }

    companion object {
        @JvmStatic fun e(ad: LevelPlayNativeAd, error: IronSourceError) {
            ad.listener?.onAdLoadFailed(ad, error.errorMessage ?: "")
        }
    }
}
