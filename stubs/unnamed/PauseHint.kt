/*
 * Stand-in for Timber's forest (not served) under the renamed name PauseHint (PauseHint.instance is
 * Timber.Forest): R8 stripped the messages of its calls, so each logs what it is given.
 */
package unnamed

import android.util.Log

class PauseHint : BoundaryAdapter() {
    /** Timber.d with its message stripped. */
    fun debugWithArgs(vararg args: Any?) {
        Log.d(BoundaryAdapter.TAG, args.joinToString(" "))
    }

    /** Timber.e with its message stripped: an error was caught and dropped. */
    fun logCaughtError(vararg args: Any?) {
        Log.e(BoundaryAdapter.TAG, args.joinToString(" ").ifEmpty { "An operation failed." })
    }

    companion object {
        @JvmField val instance = PauseHint()
    }
}
