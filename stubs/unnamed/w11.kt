/* Stand-in for kotlin.collections' Enumeration.iterator() adapter under the renamed name w11. */
package unnamed

class w11(private val enumeration: java.util.Enumeration<*>) : Iterator<Any?> {
    override fun hasNext() = enumeration.hasMoreElements()
    override fun next(): Any? = enumeration.nextElement()
}
