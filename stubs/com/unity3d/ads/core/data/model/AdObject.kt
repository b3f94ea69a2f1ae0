/* Stand-in for Unity Ads' AdObject (not served; ads are not rebuilt): a loaded ad, by its placement. */
package com.unity3d.ads.core.data.model

class AdObject(val placementId: String)
