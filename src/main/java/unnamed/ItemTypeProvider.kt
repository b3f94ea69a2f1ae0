package unnamed

/** The content type of a listed item: the kind of list it is in (5 anime, 14 movies). */
class ItemTypeProvider(private val list: List<*>, private val kind: Int) : Callback2 {
    override fun invoke(index: Any?): Any? = kind
}
