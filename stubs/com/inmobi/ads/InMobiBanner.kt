/*
 * Stand-in for the InMobi SDK's banner view (not served): a FrameLayout whose load ends at once with
 * no fill, since the stand-in has no ads; a is the SDK's step that runs a callback.
 */
package com.inmobi.ads

import android.content.Context
import android.widget.FrameLayout
import com.inmobi.ads.listeners.BannerAdEventListener
import unnamed.Thunk

class InMobiBanner(context: Context, val placementId: Long) : FrameLayout(context) {
    private var listener: BannerAdEventListener? = null

    fun setListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun load() {
        listener?.onAdLoadFailed(this, InMobiAdRequestStatus.NO_FILL)
    }

    companion object {
        @JvmStatic fun a(banner: InMobiBanner, callback: Thunk) {
            callback.invoke()
        }

        /** The SDK's step that loads a banner from a response; the stand-in has no ads, so it ends with no fill. */
        @JvmStatic fun a(banner: InMobiBanner, response: ByteArray): Any {
            banner.load()
            return Unit
        }
    }
}
