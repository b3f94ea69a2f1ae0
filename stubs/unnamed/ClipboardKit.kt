/*
 * Stand-ins for Compose UI's Android clipboard under the renamed names the code uses: the clipboard a
 * composable holds (ClipboardProvider; ClipboardCallback is the same type under the name
 * ClipboardWriter implements), its platform holder (ClipboardHolder, the system ClipboardManager of a
 * context), the API 28 helper (ClipboardApi) and the plain text put on it (TextChange, an
 * AnnotatedString's text).
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

interface ClipboardProvider

interface ClipboardCallback : ClipboardProvider

/** The system clipboard of [context]. */
class ClipboardHolder(private val context: Context) {
    fun getClipboard(): ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

object ClipboardApi {
    @JvmStatic fun clearPrimaryClip(clipboard: ClipboardManager) = clipboard.clearPrimaryClip()
}

/** A text to put on the clipboard. */
class TextChange(@JvmField val text: String) {
    override fun toString(): String = text
}
