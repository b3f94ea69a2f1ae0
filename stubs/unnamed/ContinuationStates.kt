/*
 * Stand-in for kotlinx.coroutines' internal states of a CancellableContinuationImpl under renamed
 * names: IncompleteState (NotCompleted, also ResumeTrigger), ActiveState (Active) and
 * CancelledState (CancelledContinuation, the first commit's ResumableFailure), as
 * Continuation2.state() and the state extension report them; WebContinuation is the name
 * ServiceDelegate reads the web fetcher's continuation under.
 */
package unnamed

interface IncompleteState

object ActiveState : IncompleteState

/** A cancelled continuation's state: the first commit's ResumableFailure (CancelledContinuation). */
typealias CancelledState = ResumableFailure

/** ScriptActionCoroutine's name for a state that can still be resumed. */
typealias ResumeTrigger = IncompleteState

/** A CancellableContinuation's state, as Continuation2.state() gives it. */
val kotlinx.coroutines.CancellableContinuation<*>.state: Any?
    get() = when {
        isActive -> ActiveState
        isCancelled -> ResumableFailure(false, null)
        else -> null
    }

interface WebContinuation {
    fun getState(): Any?
}
