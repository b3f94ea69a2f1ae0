/* Stand-in for Unity Ads' CommonInitAwaitingGetHeaderBiddingToken (not served; ads are not rebuilt): its compiled lambda a gives the token it was handed. */
package com.unity3d.ads.core.domain

open class CommonInitAwaitingGetHeaderBiddingToken {
    companion object {
        @JvmStatic fun a(useCase: CommonInitAwaitingGetHeaderBiddingToken, token: String): Any = token
    }
}
