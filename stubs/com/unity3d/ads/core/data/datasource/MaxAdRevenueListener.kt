/* Stand-in for Unity Ads' MaxAdRevenueListener (not served): the revenue events it was given; b is its lambda. */
package com.unity3d.ads.core.data.datasource

import android.os.Bundle

open class MaxAdRevenueListener {
    @JvmField val events = mutableListOf<Bundle>()

    companion object {
        @JvmStatic fun b(listener: MaxAdRevenueListener, event: Bundle): Any {
            listener.events.add(event)
            return kotlin.Unit
        }
    }
}
