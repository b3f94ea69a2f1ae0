/*
 * Builds a LazyStateHolder with config and a StateHandler wired to a StateChangeCallback, and
 * updates only replace state. Equality compares config by identity, so a new lambda instance makes
 * a different element.
 */
package unnamed

private class StateCallbackElement(
    private val config: ComposeLambda2,
) : ModifierNodeElement<LazyStateHolder>() {
    override fun create(): LazyStateHolder =
        LazyStateHolder().also {
            it.state = config
            val callback = StateChangeCallback(it, 5)
            val handler = StateHandler()
            handler.callback = callback
            it.setHandler(handler)
        }

    override fun update(node: LazyStateHolder) {
        node.state = config
    }

    override fun equals(other: Any?): Boolean = this === other || ( other is StateCallbackElement
                && config === other.config)

    override fun hashCode(): Int = config.hashCode()
}
