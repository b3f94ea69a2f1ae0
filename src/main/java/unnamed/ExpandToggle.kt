package unnamed

/** The overview's Show more / Show less button (kind 1): turns [expanded] over. */
class ExpandToggle(private val kind: Int, private val expanded: StateHolder4<Any?>) : Thunk {
    override fun invoke(): Any? {
        expanded.value = expanded.value != true
        return kotlin.Unit
    }
}
