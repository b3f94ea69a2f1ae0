/*
 * Stand-in for compose-foundation's MutableInteractionSource and the press interactions, the
 * interaction under the renamed name ExtensibleContainer and a press's release and cancel under
 * TrueColorValue and FalseColorValue (in package unnamed): emitted interactions go to a flow.
 */
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ExtensibleContainer

class MutableInteractionSource {
    val interactions = MutableSharedFlow<ExtensibleContainer>(extraBufferCapacity = 16)

    suspend fun emit(interaction: ExtensibleContainer) = interactions.emit(interaction)
}
