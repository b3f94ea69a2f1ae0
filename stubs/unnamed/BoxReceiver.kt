/* Stand-in for BoxScopeInstance under the renamed name BoxReceiver: align(modifier, alignment). */
package unnamed

class BoxReceiver private constructor() {
    fun align(modifier: ModifierBase, alignment: Any?): Modifiers = modifier.then(ModifierElement("align", alignment))

    companion object {
        @JvmField val INSTANCE = BoxReceiver()
    }
}
