/*
 * Stand-in for androidx.compose.runtime's SnapshotStateList and mutableStateListOf (Compose
 * runtime, not served): a list whose writes mark the compositions dirty, as a state write does.
 */
package androidx.compose.runtime

class SnapshotStateList<T>(elements: Collection<T>) : AbstractMutableList<T>() {
    private val items = ArrayList(elements)

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        changed()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }

    private fun changed() = unnamed.Composition.invalidateAll()
}

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList(elements.asList())
