/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (Compose runtime, not served):
 * a list whose writes mark the compositions dirty, as a state write does (see
 * androidx/compose/runtime/StateList.kt for mutableStateListOf).
 */
package androidx.compose.runtime.snapshots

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

