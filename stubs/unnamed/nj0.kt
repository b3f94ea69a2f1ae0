/*
 * Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under the renamed name nj0
 * (its one instance nj0.a): align and matchParentSize, elements that only a renderer would read.
 */
package unnamed

class nj0 private constructor() {
    /** Modifier.align(alignment) of a child in the box. */
    fun a(modifier: ModifierBase, alignment: Any?): Modifiers = modifier.then(ModifierElement("align", alignment))

    /** Modifier.matchParentSize(), on the empty modifier. */
    fun b(): Modifiers = ModifierElement("matchParentSize")

    companion object {
        @JvmField val a = nj0()
    }
}
