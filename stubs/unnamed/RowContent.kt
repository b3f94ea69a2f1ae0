/* Stand-in for foundation's LazyLayoutItemProvider under the renamed name RowContent. */
package unnamed

interface RowContent {
    fun count(): Int
    fun keyAt(index: Int): Any
    fun indexOf(key: Any?): Int
}
