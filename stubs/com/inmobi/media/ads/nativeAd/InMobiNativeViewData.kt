/*
 * Stand-in for the InMobi SDK's native ad view data (not served): the views of a native ad that the
 * SDK tracks, gathered by its Builder.
 */
package com.inmobi.media.ads.nativeAd

import android.view.View
import android.view.ViewGroup

class InMobiNativeViewData private constructor(val root: ViewGroup, val views: Map<String, View>) {
    class Builder(private val root: ViewGroup) {
        private val views = LinkedHashMap<String, View>()

        fun setTitleView(view: View) = apply { views["title"] = view }
        fun setDescriptionView(view: View) = apply { views["description"] = view }
        fun setIconView(view: View) = apply { views["icon"] = view }
        fun setCTAView(view: View) = apply { views["cta"] = view }
        fun setAdvertiserView(view: View) = apply { views["advertiser"] = view }
        fun setRatingView(view: View) = apply { views["rating"] = view }
        fun build() = InMobiNativeViewData(root, views)
    }
}
