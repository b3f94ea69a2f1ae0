/*
 * Element whose created node, and every node it updates, gets its o field set to the fixed value
 * 1.0F, the zIndex shown in toString.
 */
package unnamed

class ZIndexElement : be5<ya9>() {

    override fun e(): ya9 {
        val node = ya9()
        node.o = 1.0F
        return node
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ZIndexElement && 1.0F.compareTo(1.0F) == 0
    }

    override fun g(node: ya9) {
        node.o = 1.0F
    }

    override fun hashCode(): Int {
        return 1.0F.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=1.0)"
    }
}
