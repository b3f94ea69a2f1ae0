/* Stand-in for Unity Ads' AndroidAttribution (not served; ads are not rebuilt): its compiled lambda a reports no attribution source. */
package com.unity3d.ads.core.domain.attribution

open class AndroidAttribution {
    companion object {
        @JvmStatic fun a(attribution: AndroidAttribution, context: android.content.Context): Any? = null
    }
}
