package unnamed

/** The key of a listed item (kind 5): [keyOf] applied to the item at the index. */
class ItemKeyProvider(private val kind: Int, private val keyOf: tb3, private val list: List<*>) : Callback2 {
    override fun invoke(index: Any?): Any? = keyOf.invoke(list[index as Int])
}
