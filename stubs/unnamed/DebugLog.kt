/* Stand-in for Timber (not served) under its renamed name DebugLog: debug lines go to the log. */
package unnamed

import android.util.Log

object DebugLog {
    @JvmField val logger = Tree("AnimApp")

    /** A warning line. */
    @JvmStatic fun warn(message: String) {
        Log.w("AnimApp", message)
    }

    class Tree(private val tag: String) {
        fun debug(vararg message: Any?) {
            Log.d(tag, message.joinToString(" "))
        }
    }
}
