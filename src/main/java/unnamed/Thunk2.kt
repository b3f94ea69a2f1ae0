package unnamed

/** A reorderable list's onMove (kind 20): moves the item (from, to) within [list], then reports the change. */
class Thunk2(private val kind: Int, private val list: MutableList<Any?>, private val onChange: Thunk) : Callback2 {
    override fun invoke(move: Any?): Any? {
        val (from, to) = move as Pair<*, *>
        list.add(to as Int, list.removeAt(from as Int))
        onChange.invoke()
        return kotlin.Unit
    }
}
