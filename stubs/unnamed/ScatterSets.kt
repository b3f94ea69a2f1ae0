/*
 * Stand-in for androidx.collection's MutableScatterSet under the renamed names hj5, gj5,
 * ObservableCollection and EntrySet (and the set view g57, the empty set f57.a). Compiled code
 * walks its storage directly, so the layout is the library's: `metadata` (also `a`) holds one byte
 * per slot, 8 to a word, below 0x80 for a filled slot, 0x80 for an empty one, with a 0xFF sentinel
 * closing the last scanned word (so that word scans 7 slots), and one word more after it;
 * `elements` (also `b`, `items`) holds the element of slot i at index i.
 */
package unnamed

private const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L // 0x8080808080808080: every slot empty

open class ScatterSetImpl {
    @JvmField var metadata: LongArray = LongArray(0)
    @JvmField var elements: Array<Any?> = arrayOfNulls(0)
    /** The metadata under its renamed field name. */
    @JvmField var a: LongArray = metadata
    /** The elements under their renamed field name. */
    @JvmField var b: Array<Any?> = elements
    /** The elements under the name ObservableCollection's callers read. */
    @JvmField var items: Array<Any?> = elements

    private var size = 0

    init {
        allocate(1)
    }

    private fun allocate(groups: Int) {
        val words = LongArray(groups + 1) { EMPTY_WORD }
        // The sentinel closes the last scanned word.
        words[groups - 1] = (words[groups - 1] and 0x00ffffffffffffffL) or (0xffL shl 56)
        metadata = words
        elements = arrayOfNulls(groups * 8)
        a = metadata; b = elements; items = elements
    }

    private val capacity get() = (metadata.size - 1) * 8 - 1

    private fun isFull(slot: Int) = ((metadata[slot shr 3] ushr ((slot and 7) * 8)) and 0xffL) < 0x80L

    private fun setByte(slot: Int, value: Long) {
        val shift = (slot and 7) * 8
        val word = slot shr 3
        metadata[word] = (metadata[word] and (0xffL shl shift).inv()) or (value shl shift)
    }

    private fun indexOf(element: Any?): Int {
        for (slot in 0 until capacity) if (isFull(slot) && elements[slot] == element) return slot
        return -1
    }

    val count: Int get() = size

    fun isEmpty() = size == 0

    operator fun contains(element: Any?) = indexOf(element) >= 0

    /** Adds [element]; false when it was there already. */
    fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        if (size == capacity) {
            val old = toList()
            allocate((metadata.size - 1) * 2)
            size = 0
            old.forEach { add(it) }
        }
        for (slot in 0 until capacity) {
            if (!isFull(slot)) {
                elements[slot] = element
                setByte(slot, 0)
                size++
                return true
            }
        }
        return false
    }

    fun remove(element: Any?): Boolean {
        val slot = indexOf(element)
        if (slot < 0) return false
        elements[slot] = null
        setByte(slot, 0x80)
        size--
        return true
    }

    fun clear() {
        for (slot in 0 until capacity) if (isFull(slot)) {
            elements[slot] = null
            setByte(slot, 0x80)
        }
        size = 0
    }

    fun toList(): List<Any?> = (0 until capacity).filter { isFull(it) }.map { elements[it] }

    /** contains. */
    fun c(element: Any?) = contains(element)
    /** add. */
    fun a(element: Any?) = add(element)
    /** add (plusAssign). */
    fun k(element: Any?) { add(element) }
    /** remove. */
    fun l(element: Any?) = remove(element)
    /** clear. */
    fun b() = clear()

    override fun toString() = toList().joinToString(prefix = "[", postfix = "]")
}

open class gj5 : ScatterSetImpl()
open class hj5 : gj5()
class ObservableCollection : hj5()

/** A scatter set seen as a java.util.Set (ScatterSetWrapper); [a] is the set itself. */
class g57(@JvmField val a: hj5) : AbstractSet<Any?>() {
    override val size get() = a.count
    override fun iterator() = a.toList().iterator()
}

/** The shared empty set. */
object f57 {
    @JvmField val a: hj5 = hj5()
}
