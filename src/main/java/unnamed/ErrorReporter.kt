package unnamed

import android.util.Log

/**
 * Reports a caught failure the code goes on from: a setup step of the shared client that was
 * skipped, or the anime page's load that shows its error instead (the call carries no details).
 * The reports are static; AuthRepository is given one (ModuleFactory 8 gives an AppNavigator).
 */
open class ErrorReporter {
    companion object {
        @JvmStatic
        fun report() {
            Log.w("AnimApp", "A failure was caught and reported; the app goes on without that step.")
        }

        /** Reports [error] with no details. */
        @JvmStatic
        fun report(error: Throwable) = report(error, emptyMap())

        /** Reports [error] with [details] of what was being done (e.g. the sign-in's email and action). */
        @JvmStatic
        fun report(error: Throwable, details: Map<String, String>) {
            Log.w("AnimApp", "A failure was caught and reported: $details", error)
        }
    }
}
