/* Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (an AAR, not served): a FrameLayout; no scrolling behaviours. */
package androidx.coordinatorlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class CoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
