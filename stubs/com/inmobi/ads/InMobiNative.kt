/*
 * Stand-in for the InMobi SDK's native ad (not served): its load ends at once with no fill, since
 * the stand-in has no ads, so it is never ready and has no content.
 */
package com.inmobi.ads

import android.content.Context
import android.view.View
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.media.ads.nativeAd.InMobiNativeImage
import com.inmobi.media.ads.nativeAd.InMobiNativeViewData

class InMobiNative(private val context: Context, val placementId: Long, private val listener: NativeAdEventListener) {
    private var extras: Map<String, String>? = null

    fun setExtras(extras: Map<String, String>) {
        this.extras = extras
    }

    fun load() {
        listener.onAdLoadFailed(this, InMobiAdRequestStatus.NO_FILL)
    }

    fun destroy() {}

    fun isReady(): Boolean = false

    fun getAdTitle(): String? = null

    fun getAdDescription(): String? = null

    fun getCtaText(): String? = null

    fun getAdvertiserName(): String? = null

    fun getAdRating(): Float = 0f

    fun getAdIcon(): InMobiNativeImage? = null

    fun getMediaView(): View = View(context)

    fun getAdChoiceIcon(): View? = null

    fun registerViewForTracking(data: InMobiNativeViewData) {}
}
