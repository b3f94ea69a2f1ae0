/* Stand-in for kotlin.sequences' FlatteningSequence under the renamed name by2: each element of [source] mapped to a sequence by [transform], in order. */
package unnamed

class by2(private val source: Sequence<Any?>, private val transform: tb3) : nc7 {
    override fun iterator(): Iterator<Any?> = source.flatMap { (transform.invoke(it) as Sequence<*>) }.iterator()
}
