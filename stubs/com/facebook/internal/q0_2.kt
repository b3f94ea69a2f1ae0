/*
 * Stand-in for a merged static helper class under the renamed name com.facebook.internal.q0_2 (R8
 * gathered unrelated functions into it). Only the member called so far: Z(layout, url), which puts
 * the image at url into the layout's image view (its first ImageView). Nothing is drawn here: the
 * view keeps the URL as its tag and content description, and the image's bytes are not fetched.
 */
package com.facebook.internal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

object q0_2 {
    @JvmStatic
    fun Z(layout: View, url: String?) {
        val image = firstImage(layout) ?: return
        image.tag = url
        image.contentDescription = url
    }

    private fun firstImage(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstImage(view.getChildAt(i))?.let { return it }
        return null
    }
}
