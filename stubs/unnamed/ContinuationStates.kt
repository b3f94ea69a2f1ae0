/*
 * Stand-in for kotlinx.coroutines' internal states of a CancellableContinuationImpl under renamed
 * names: IncompleteState (NotCompleted, also ResumeTrigger), ActiveState (Active) and
 * CancelledState (CancelledContinuation), as
 * Continuation2.state() and the state extension report them; WebContinuation is the name
 * ServiceDelegate reads the web fetcher's continuation under.
 */
package unnamed

interface IncompleteState

object ActiveState : IncompleteState

class CancelledState(@JvmField val cause: Throwable?)

/** ScriptActionCoroutine's name for a state that can still be resumed. */
typealias ResumeTrigger = IncompleteState

/** A CancellableContinuation's state, as Continuation2.state() gives it. */
val kotlinx.coroutines.CancellableContinuation<*>.state: Any?
    get() = when {
        isActive -> ActiveState
        isCancelled -> CancelledState(null)
        else -> null
    }

interface WebContinuation {
    fun getState(): Any?
}
