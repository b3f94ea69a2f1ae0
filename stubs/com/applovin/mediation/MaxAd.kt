/* Stand-in for the AppLovin MAX SDK's MaxAd (not served): a loaded ad, its ad unit. */
package com.applovin.mediation

interface MaxAd {
    fun getAdUnitId(): String
}
