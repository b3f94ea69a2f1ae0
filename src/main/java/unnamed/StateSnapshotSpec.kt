/*
 * Declares a Compose modifier element that creates a StateHolderImpl node carrying key and
 * enabled, and copies both values onto the existing node in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateSnapshotSpec(
    private val key: StateKey,
    private val enabled: Boolean,
) : ModifierNodeElement<StateHolderImpl>() {
  override fun create(): StateHolderImpl {
    val node = StateHolderImpl()
    node.key = key
    node.enabled = enabled
    return node
  }

  override fun update(node: StateHolderImpl) {
    node.key = key
    node.enabled = enabled
  }

  /**
   * equals and hashCode both use exactly key and enabled, so an equal element lets Compose skip
   * update.
   */
  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + enabled.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateSnapshotSpec) return false
    if (key != other.key) return false
    if (enabled != other.enabled) return false
    return true
  }
}
