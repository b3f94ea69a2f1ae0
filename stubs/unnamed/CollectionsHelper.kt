/* Stand-in for kotlin.collections' removeLast and sortWith under the renamed name CollectionsHelper. */
package unnamed

object CollectionsHelper {
    @JvmStatic fun removeLastItem(list: MutableList<*>): Any? = list.removeAt(list.size - 1)

    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun sortWith(list: MutableList<*>, comparator: Comparator<*>) = (list as MutableList<Any?>).sortWith(comparator as Comparator<Any?>)
}
