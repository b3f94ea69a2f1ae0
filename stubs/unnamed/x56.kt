/* Stand-in for Compose's PathNode.VerticalTo under the renamed name x56. */
package unnamed

class x56(@JvmField val y: Float) : PathNode() {
    override val command get() = 'V'
    override val arguments get() = floatArrayOf(y)
}
