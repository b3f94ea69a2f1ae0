/*
 * A singleton be5 whose e() builds a fresh ModifierNode2(0, null, 15) and whose equality is
 * identity, with a fixed hash.
 */
package unnamed

class DefaultStateHolder : be5() {

    override fun e(): xd5 {
        return ModifierNode2(0, null, 15)
    }

    override fun g(node: xd5) {
        val modifierNode = node as ModifierNode2
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1739042953

    companion object {
        @JvmField
        val instance = DefaultStateHolder()
    }
}
