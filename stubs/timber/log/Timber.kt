/* Stand-in for Timber (not served): e logs an error line under the app's tag. */
package timber.log

import android.util.Log

object Timber {
    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        Log.e("AnimApp", message?.let { if (args.isEmpty()) it else it.format(*args) } ?: "")
    }
}
