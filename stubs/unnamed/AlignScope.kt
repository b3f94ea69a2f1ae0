/*
 * Stand-in for androidx.compose.foundation.layout.BoxScope under the renamed name AlignScope (its
 * one instance AlignScope.INSTANCE): align, an element that only a renderer would read.
 */
package unnamed

class AlignScope private constructor() {
    /** Modifier.align(alignment) of a child in the box. */
    fun align(modifier: ModifierBase, alignment: Any?): Modifiers = modifier.then(ModifierElement("align", alignment))

    companion object {
        @JvmField val INSTANCE = AlignScope()
    }
}
