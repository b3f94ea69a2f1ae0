/*
 * Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (an AAR, not served): a
 * FrameLayout around the scrolling content that tells its OnRefreshListener when the user pulls it
 * down, and keeps whether the refresh indicator shows. Nothing is drawn; a completed pull is
 * [pull] (there are no touch gestures on this host).
 */
package androidx.swiperefreshlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Told when a pull-down gesture ends past the trigger distance. */
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null

    /**
     * Whether the refresh indicator shows (isRefreshing/setRefreshing); as in the library, setting
     * it does not call the listener.
     */
    var isRefreshing: Boolean = false

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    /** What a completed pull-down gesture does: the indicator shows and the listener is told. */
    fun pull() {
        if (!isEnabled || isRefreshing) return
        isRefreshing = true
        listener?.onRefresh()
    }
}
