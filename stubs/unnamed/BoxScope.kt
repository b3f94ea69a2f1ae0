/* Stand-in for foundation's BoxScope under the renamed name BoxScope: align(modifier, alignment). */
package unnamed

interface BoxScope {
    fun align(modifier: ModifierBase, alignment: Any?): Modifiers = modifier.then(ModifierElement("align", alignment))
}
