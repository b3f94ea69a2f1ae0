/*
 * Element that makes BlockNodes pointing back at it. awaitReady creates its SuspendDelegate once,
 * refreshing an attached node at that moment, then suspends on the delegate.
 */
package unnamed

class NodeElement : be5() {

    var node: BlockNode? = null
    var suspendDelegate: SuspendDelegate? = null

    override fun e(): UiNode = BlockNode(this)
    override fun g(node: UiNode) {}
    override fun equals(other: Any?) = other === this
    override fun hashCode() = 234

    suspend fun awaitReady() {
        val d = suspendDelegate ?: SuspendDelegate().also {
            suspendDelegate = it
            // Notifies an attached node once the delegate is first created.
            node?.let { n -> if (n.isAttached) n.refresh() }
        }
        d.await()
    }
}
