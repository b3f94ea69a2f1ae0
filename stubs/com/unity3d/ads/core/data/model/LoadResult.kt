/* Stand-in for Unity Ads' LoadResult (not served): a load that failed, with its reason. */
package com.unity3d.ads.core.data.model

sealed class LoadResult {
    class Failure(@JvmField val reason: String?) : LoadResult()
}
