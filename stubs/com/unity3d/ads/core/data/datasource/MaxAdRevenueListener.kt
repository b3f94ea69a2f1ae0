/* Stand-in for Unity Ads' MaxAdRevenueListener (not served): the revenue events it was given; b and a are its lambdas. */
package com.unity3d.ads.core.data.datasource

import android.os.Bundle

open class MaxAdRevenueListener {
    @JvmField val events = mutableListOf<Bundle>()

    companion object {
        @JvmStatic fun b(listener: MaxAdRevenueListener, event: Bundle): Any {
            listener.events.add(event)
            return kotlin.Unit
        }

        /** The lambda reading one value of a revenue event: the value of [key] in [event], null when absent. */
        @JvmStatic fun a(event: Bundle, key: String): Any? = @Suppress("DEPRECATION") event.get(key)
    }
}
