/* Stand-in for Compose's SlotReader under its own name: a reader of the (empty) SlotTable. */
package unnamed

class SlotReader {
    @JvmField val groups = IntArray(0)
    @JvmField val groupsSize: Int = 0
    @JvmField val slotsSize: Int = 0

    fun isNode(group: Int): Boolean = false
    fun node(group: Int): Any? = null
    fun slot(group: Int, index: Int): Any? = null
    fun close() {}
}
