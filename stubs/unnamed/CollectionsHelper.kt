/* Stand-in for kotlin.collections' removeLast, sortWith and sortBy under the renamed name CollectionsHelper. */
package unnamed

object CollectionsHelper {
    /** clear(): empties the list. */
    @JvmStatic fun clearAll(list: MutableList<*>) = list.clear()

    /** Pops a back stack's top entry. */
    @JvmStatic fun pop(stack: ItemList): Any? = stack.items.removeAt(stack.items.size - 1)

    /** Pops a back stack's top entry (ComposeContent's route that no page shows). */
    @JvmStatic fun reportMultiple(stack: BackStack): Any? = pop(stack)

    @JvmStatic fun removeLastItem(list: MutableList<*>): Any? = list.removeAt(list.size - 1)

    /** sortWith(comparator), or sortBy(selector) where a selector (a one-argument function) is given. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun sortWith(list: MutableList<*>, comparator: Any) {
        val order = comparator as? Comparator<Any?> ?: compareBy { (comparator as (Any?) -> Comparable<*>?).invoke(it) }
        (list as MutableList<Any?>).sortWith(order)
    }
}
