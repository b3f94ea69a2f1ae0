/*
 * Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (not served): p(response) maps an ad response
 * to a native ad. The build shows no ads, so it makes none (null).
 */
package com.applovin.impl.sdk.nativeAd

import com.applovin.impl.m5

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic fun p(response: m5): Any? = null
    }
}
