/*
 * Stand-in for androidx.compose.foundation.layout.RowScope under its renamed names (so far
 * ActionButtonScope); [RowScopes] has them all and [RowScopeInstance] is the one scope that row
 * content receives. weight is an element that only a renderer would read.
 */
package unnamed

interface ActionButtonScope {
    /** Modifier.weight(weight, fill). */
    fun weight(modifier: ModifierBase, weight: Float, fill: Boolean): Modifiers =
        modifier.then(ModifierElement("weight", weight, fill))
}

interface RowScopes : ActionButtonScope, RowReceiver

object RowScopeInstance : RowScopes
