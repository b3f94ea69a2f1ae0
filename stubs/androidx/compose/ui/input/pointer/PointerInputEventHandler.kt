/* Stand-in for Compose's PointerInputEventHandler: what Modifier.pointerInput runs for its pointer events. */
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    /** Handles the pointer events of [scope] (a PointerInputScope); the compiled form takes its continuation. */
    fun invoke(scope: Any?, continuation: Any?): Any?
}
