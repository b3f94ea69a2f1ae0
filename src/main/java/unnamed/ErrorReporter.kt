package unnamed

import android.util.Log

/** Reports a setup step of the shared client that failed and was skipped. */
object ErrorReporter {
    @JvmStatic
    fun report() {
        Log.w("AnimApp", "An interceptor of the shared client could not be added.")
    }
}
