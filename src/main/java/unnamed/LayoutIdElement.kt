/*
 * Creates a LayoutIdNode holding layoutId and copies the value onto reused nodes on update.
 */
package unnamed

private data class LayoutIdElement(
    val layoutId: String,
) : ModifierNodeElement<LayoutIdNode>() {
    override fun create() = LayoutIdNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }
}
