/* Stand-in for ColumnScope under the renamed name ColumnReceiver (with its weight(1f) as fillWeight); the one scope column content receives (the composer, or LazyListContent) is one. */
package unnamed

interface ColumnReceiver {
    companion object {
        @JvmStatic fun fillWeight(modifier: ModifierBase): Modifiers = modifier.then(Weight(1f, true))
    }
}
