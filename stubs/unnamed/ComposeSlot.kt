/* Stand-in for ComposeUiNode's constructor under the renamed name ComposeSlot: the layout node's factory (ColorKey) is one. */
package unnamed

interface ComposeSlot : () -> Any?
