/*
 * Stand-in for a renamed media3 background handler under the name FormatListener, as SessionHandler
 * reads it: whether it is active or pending, its source, and the handler it posts messages on.
 */
package unnamed

import android.os.Handler

class FormatListener(@JvmField val source: Any?, @JvmField val handler: MessageHandler) {
    @JvmField var active = false
    @JvmField var pending = false

    class MessageHandler(private val handler: Handler) {
        fun postMessage(what: Int) = handler.sendEmptyMessage(what)
    }
}
