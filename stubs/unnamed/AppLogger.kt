/* Stand-in for Timber (not served) under its renamed name AppLogger: the lines the code logs go to the log. */
package unnamed

import android.util.Log

object AppLogger : LogTree() {
    /** The logger itself (a Timber tree), as ApiClientFactory and TaskCallable read it before they log. */
    @JvmField val instance: AppLogger = this

    /** Timber's forest, under the names the code reads it by (Timber.Forest, a Tree). */
    @JvmField val logger: BoundaryAdapter = BoundaryAdapter()
    @JvmField val tree: BoundaryAdapter = logger

    /** Timber's forest under the name MediaCoroutine reads it by, before it tags and logs. */
    @JvmField val adapter: AppLogger = this

    /** Timber.e(throwable): a caught error, logged with its stack trace. */
    @JvmStatic
    fun error(error: Throwable) {
        Log.e(BoundaryAdapter.TAG, "Caught", error)
    }

    /** The app config request failed; the stored config, if any, stays in use. */
    @JvmStatic
    fun logConfigFailure() {
        Log.w("AnimApp", "App config request failed.")
    }

    /** Timber.e after a failure the caller recovers from (the anime fetch, for one). */
    @JvmStatic
    fun logRecoveredFailure() {
        Log.w("AnimApp", "A request failed; the caller carries on without it.")
    }

    /** Timber.d of a skipped step: its message is not in the first commit, only its arguments. */
    @JvmStatic
    fun debugSkipped(args: Array<Any?>) {
        Log.d("AnimApp", "Skipped " + args.joinToString(" "))
    }

    /** Timber.d with the values the caller logs. */
    @JvmStatic
    fun debug(vararg values: Any?) {
        Log.d("AnimApp", values.joinToString(" "))
    }

    /** Timber.e with the values the caller logs. */
    @JvmStatic
    fun error(vararg values: Any?) {
        Log.e("AnimApp", values.joinToString(" ").ifEmpty { "An operation failed." })
    }

    /** Timber.e after a page of a list failed to load. */
    @JvmStatic
    fun log() {
        Log.w("AnimApp", "A page failed to load.")
    }

    @JvmStatic
    fun logError() = log()

    /** Timber.e with the values the caller logs (a failed ad load's status). */
    @JvmStatic
    fun log(values: Array<Any?>) = error(*values)

    /** Timber.tag: the next line logs under [tag] (here every line logs under the app's tag). */
    fun tag(tag: String) = Unit

    /** Timber.tag under another renamed name. */
    fun propagateThreadValue(tag: String) = tag(tag)

    /** Timber.d with its message stripped: logs what it is given. */
    @JvmStatic
    fun debugWithArgs(args: Array<Any?>) = BoundaryAdapter.debugWithArgs(args)

    /** Timber.e after a failure the caller logs and carries on from (the code actions' cache and fetch). */
    @JvmStatic
    fun logFailure() {
        Log.w("AnimApp", "An operation failed; the caller carries on without it.")
    }
}
