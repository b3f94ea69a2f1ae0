/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (an AAR, not served): a real ViewGroup
 * that holds one child view per adapter item (nothing is recycled or scrolled), made by the
 * adapter's onCreateViewHolder and filled by its onBindViewHolder, and rebuilt whenever the adapter
 * reports a change. Children are stacked top to bottom, as a vertical LinearLayoutManager lays them.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /** One item's view and where it sits. */
    abstract class ViewHolder(@JvmField val itemView: View) {
        internal var position: Int = NO_POSITION

        /** The item this holder shows, as of its last bind. */
        fun getAdapterPosition(): Int = position
        fun getBindingAdapterPosition(): Int = position
        fun getLayoutPosition(): Int = position
    }

    /** Makes and fills the item views; tells its list when its items change. */
    abstract class Adapter<VH : ViewHolder> {
        private val observers = ArrayList<() -> Unit>()

        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        abstract fun getItemCount(): Int

        /** getItemCount() in Kotlin's property form, as Kotlin code reads the Java class. */
        val itemCount: Int
            @JvmName("itemCountProperty") get() = getItemCount()
        open fun getItemViewType(position: Int): Int = 0
        open fun getItemId(position: Int): Long = NO_ID

        fun notifyDataSetChanged() = changed()
        fun notifyItemChanged(position: Int) = changed()
        fun notifyItemInserted(position: Int) = changed()
        fun notifyItemRemoved(position: Int) = changed()
        fun notifyItemRangeChanged(positionStart: Int, itemCount: Int) = changed()
        fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) = changed()
        fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) = changed()

        private fun changed() = observers.toList().forEach { it() }
        internal fun observe(observer: () -> Unit) { observers += observer }
        internal fun forget(observer: () -> Unit) { observers -= observer }
    }

    /** Places the item views (only the vertical list is laid out here). */
    abstract class LayoutManager

    private val rebuild: () -> Unit = { populate() }

    var layoutManager: LayoutManager? = null
        @JvmName("layoutManagerSetter") set

    var adapter: Adapter<*>? = null
        @JvmName("adapterSetter") set(value) {
            field?.forget(rebuild)
            field = value
            value?.observe(rebuild)
            populate()
        }

    /** The Java form of the layoutManager setter, as code compiled against the Java class calls it. */
    fun setLayoutManager(layout: LayoutManager?) {
        layoutManager = layout
    }

    /** The Java form of the adapter setter, as code compiled against the Java class calls it. */
    fun setAdapter(adapter: Adapter<*>?) {
        this.adapter = adapter
    }

    private var fixedSize = false

    /** The list's own size does not change with its items (kept; nothing is measured lazily here). */
    fun setHasFixedSize(hasFixedSize: Boolean) {
        fixedSize = hasFixedSize
    }

    fun hasFixedSize(): Boolean = fixedSize

    /** The holders of the items now shown, in order. */
    private val holders = ArrayList<ViewHolder>()

    fun findViewHolderForAdapterPosition(position: Int): ViewHolder? = holders.getOrNull(position)

    @Suppress("UNCHECKED_CAST")
    private fun populate() {
        removeAllViews()
        holders.clear()
        val current = adapter as Adapter<ViewHolder>? ?: return
        for (position in 0 until current.getItemCount()) {
            val holder = current.onCreateViewHolder(this, current.getItemViewType(position))
            holder.position = position
            current.onBindViewHolder(holder, position)
            holders += holder
            addView(holder.itemView)
        }
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            height += child.measuredHeight
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, top, r - l, top + child.measuredHeight)
            top += child.measuredHeight
        }
    }

    companion object {
        const val NO_POSITION = -1
        const val NO_ID = -1L
        const val VERTICAL = 1
        const val HORIZONTAL = 0
    }
}
