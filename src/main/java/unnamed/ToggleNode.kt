/*
 * A Compose modifier element for a ToggleModifierNode that carries an enabled flag, a shape, an
 * elevation and a border width. It compares shape by identity and the other fields by equality.
 * When an update finds the element changed, it copies every field, marks the node for measuring,
 * and starts a ToggleAction only when enabled changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

class ToggleNode(
    val enabled: Boolean,
    val shape: Thunk,
    val elevation: ElevationSpec,
    val border: Dp
) : ModifierNodeElement<ToggleModifierNode>() {

    override fun create(): ToggleModifierNode {
        return ToggleModifierNode(enabled, shape, elevation, border)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ToggleNode) {
            if (enabled == other.enabled && shape === other.shape && elevation == other.elevation &&
                border == other.border
            ) {
                return true
            }
        }
        return false
    }

    override fun update(node: ToggleModifierNode) {
        node.shape = shape
        // The new shape or border can change the node's size, so it is marked to be measured
        // again.
        node.needsMeasure = true
        node.elevation = elevation
        node.border = border
        // The action is launched only when the flag flips; an update with the same enabled value
        // starts nothing.
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.coroutineScope.launch(block = ToggleAction(node, null, 2))
        }
    }

    override fun hashCode(): Int {
        val result = HashCodeUtil.combine(enabled.hashCode() * 31, 31, true)
        val shapeHash = FloatUtil.hash(shape, result, 31)
        val i = (elevation.hashCode() + shapeHash) * 31
        return border.hashCode() + i
    }
}
