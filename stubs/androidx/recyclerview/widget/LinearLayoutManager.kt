/* Stand-in for androidx.recyclerview.widget.LinearLayoutManager (an AAR, not served): names a vertical list; RecyclerView's stand-in stacks its items itself. */
package androidx.recyclerview.widget

import android.content.Context

open class LinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    val orientation: Int = RecyclerView.VERTICAL,
    val reverseLayout: Boolean = false,
) : RecyclerView.LayoutManager() {
    /** Whether the list fills from its end (kept; the stand-in stacks items top to bottom). */
    var stackFromEnd: Boolean = false
        @JvmName("stackFromEndSetter") set

    /** The Java form of the stackFromEnd setter. */
    fun setStackFromEnd(stackFromEnd: Boolean) {
        this.stackFromEnd = stackFromEnd
    }
}
