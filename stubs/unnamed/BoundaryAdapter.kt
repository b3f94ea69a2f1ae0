/*
 * Stand-in for Timber's Tree and its static forest calls (not served) under the renamed name
 * BoundaryAdapter (AppLogger.logger, AppLogger.tree): R8 stripped the messages from most calls, so
 * each logs what it is given under the app's tag.
 */
package unnamed

import android.util.Log

open class BoundaryAdapter {
    fun error(vararg args: Any?) {
        Log.e(TAG, args.joinToString(" "))
    }

    fun warn(vararg args: Any?) {
        Log.w(TAG, args.joinToString(" "))
    }

    /** Tree.e with its message stripped (AppLog.tree.log()): a caught error was dropped. */
    fun log(vararg args: Any?) {
        Log.e(TAG, args.joinToString(" ").ifEmpty { "A caught error was dropped." })
    }

    companion object {
        const val TAG = "AnimApp"

        /** Timber.e with its message stripped, before a caught failure is reported. */
        @JvmStatic fun flushLogs() {
            android.util.Log.e(TAG, "A failure was caught")
        }

        /** Timber.e with its message stripped: an error was caught and dropped. */
        @JvmStatic
        fun relayShutdown(vararg args: Any?) {
            Log.e(TAG, args.joinToString(" "))
        }

        /** Timber.e with its message stripped, as relayShutdown. */
        @JvmStatic
        fun logCaughtErrorWithArgs(args: Array<Any?>) = relayShutdown(*args)

        /** Timber.d with its message stripped: logs what it is given. */
        @JvmStatic
        fun debugWithArgs(args: Array<Any?>) {
            Log.d(TAG, args.joinToString(" "))
        }
    }
}
