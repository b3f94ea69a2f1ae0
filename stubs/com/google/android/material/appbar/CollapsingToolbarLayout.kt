/* Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (material, an AAR, not served): a FrameLayout whose content scrim is a background resource; nothing collapses. */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class CollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The colour shown over the content once collapsed (as a resource). */
    var contentScrimResource: Int = 0
        private set

    fun setContentScrimResource(resource: Int) {
        contentScrimResource = resource
    }
}
