/*
 * Holds a key, params and flag and copies them onto an og4 node, either by building a new node in
 * e or by overwriting an existing one in g.
 */
package unnamed

internal class NodeElement2(val key: pg4, val params: tj0, val flag: qx5) :
    be5<og4>() {
    override fun e(): og4 {
        val node = og4()
        node.o = key
        node.p = params
        node.q = flag
        return node
    }

    /**
     * equals compares the same three fields that e and g copy, and hashCode mixes all three too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2) return false
        return key == other.key &&
               params == other.params &&
               flag == other.flag
    }

    override fun g(node: og4) {
        node.o = key
        node.p = params
        node.q = flag
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + params.hashCode()
        result = as5.g(31 * result, 31, false)
        result += flag.hashCode()
        return result
    }
}
