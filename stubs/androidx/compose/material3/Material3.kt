/*
 * Stand-in for the material3 composables that the Kotlin sources call (Text, AlertDialog, the
 * snackbar host and its state), adding their nodes to the tree of unnamed/UiNode.kt.
 */
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import unnamed.ComposerScope

fun Text(text: String, modifier: Modifier = Modifier) {
    ComposerScope.current!!.emit(0x7e87, "text", modifier, { it.text = text })
}

/** A dialog: its title, text and buttons, shown over the screen until dismissed. */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    ComposerScope.current!!.emit(0xd1a1, "dialog", modifier) {
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}

enum class SnackbarDuration(val millis: Long) { Short(4000), Long(10000), Indefinite(kotlin.Long.MAX_VALUE) }

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarData(val message: String, val actionLabel: String?)

/** Shows one message at a time, for its duration. */
class SnackbarHostState {
    private val current = mutableStateOf<SnackbarData?>(null)

    val currentSnackbarData: SnackbarData? get() = current.value

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult {
        current.value = SnackbarData(message, actionLabel)
        try {
            delay(duration.millis)
        } finally {
            current.value = null
        }
        return SnackbarResult.Dismissed
    }
}

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    val data = hostState.currentSnackbarData
    ComposerScope.current!!.emit(0x5ac4, "snackbar", modifier, { it.text = data?.message })
}
