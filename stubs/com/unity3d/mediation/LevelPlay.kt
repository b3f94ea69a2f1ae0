/*
 * Stand-in for the LevelPlay (ironSource) mediation SDK (not served): init starts it for an app key
 * and tells the listener it is ready; its banner view and interstitial load nothing, since the
 * stand-in has no ads, and tell their listener so at once.
 */
package com.unity3d.mediation

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

/** Told how a load ended: loaded, or failed with the SDK's message. */
interface LevelPlayAdListener {
    fun onAdLoaded(ad: Any) {}
    fun onAdLoadFailed(ad: Any, message: String)
}

object LevelPlay {
    @JvmStatic var appKey: String? = null
        private set

    @JvmStatic fun init(context: Context, appKey: String, onInitialized: (String?) -> Unit) {
        this.appKey = appKey
        onInitialized(null)
    }
}

class LevelPlayBannerAdView(context: Context, val adUnitId: String) : FrameLayout(context) {
    fun loadAd(listener: LevelPlayAdListener) = listener.onAdLoadFailed(this, "No ad is available.")
}

class LevelPlayInterstitialAd(val adUnitId: String) {
    fun loadAd(listener: LevelPlayAdListener) = listener.onAdLoadFailed(this, "No ad is available.")

    fun showAd(activity: Activity) {}
}
