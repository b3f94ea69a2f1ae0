/*
 * Node element keyed by a Thunk: create builds a KeyedNode with that key, and update writes the
 * key into an existing node.
 */
package unnamed

private class KeyedNodeElement(
    val key: Thunk,
) : NodeElement<KeyedNode>() {
    override fun create(): KeyedNode = KeyedNode(key)

    override fun update(node: KeyedNode) {
        node.key = key
    }

    /**
     * Keys are compared by identity. Identical keys always give the same hashCode, so equals and
     * hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is KeyedNodeElement && key === other.key

    override fun hashCode(): Int = key.hashCode()
}
