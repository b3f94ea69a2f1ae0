package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bindings.ItemVariableBinding

/**
 * A list adapter over view bindings: each row is a binding made by the inflate function (for
 * example ItemServerBinding::inflate), given its item (a data-bound row shows it: setItem) and then
 * passed to the bind function with the item. A tap on a row hands its item to [itemClickListener].
 * Made with the [BindingAdapter] function, which keeps the binding and item types of its two
 * functions.
 */
class BindingAdapter internal constructor(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    private val bind: (ViewBinding, Any?) -> Unit,
) : RecyclerView.Adapter<BindingAdapter.Holder>() {

    class Holder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<Any?>()

    /** What a tap on a row gets: its item. */
    var itemClickListener: ((Nothing) -> Unit)? = null

    /** Shows [list] in place of the current rows. */
    fun setItems(list: List<*>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.binding as? ItemVariableBinding)?.setItem(item)
        bind(holder.binding, item)
        holder.binding.root.setOnClickListener { (itemClickListener as ((Any?) -> Unit)?)?.invoke(item) }
    }
}

/** A [BindingAdapter] whose rows are made by [inflate] and bound by [bind]. */
@Suppress("UNCHECKED_CAST")
fun <B : ViewBinding, T> BindingAdapter(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    bind: (B, T) -> Unit,
): BindingAdapter = BindingAdapter(inflate, { binding: ViewBinding, item: Any? -> bind(binding as B, item as T) })
