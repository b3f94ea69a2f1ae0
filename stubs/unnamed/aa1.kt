/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed holder aa1:
 * the compiled code only reads aa1.T8 (the companion) before it takes the node factory and
 * setters from z91.
 */
package unnamed

object aa1 {
    @JvmField val T8: Any = z91
}
