/*
 * A suspend function object whose behaviour is chosen by kind, with firstArg, secondArg and the
 * receiver cast to what that branch needs. Kind 0 repeats a gesture block while a job context
 * runs, kind 1 reports a press and its release to callbacks, kind 2 emits supplier values into a
 * yield scope, and any other kind waits for a pointer-up outcome and stores it in a ResultRef. The
 * casts are unchecked, so a kind paired with the wrong arguments fails at the cast. Every branch
 * returns Unit.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlowCollectionCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * For kinds 1 and 2, which never read firstArg; it is left null.
     */
    constructor(secondArg: Any?, kind: Int) : this(null, secondArg, kind)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                // Runs the block once per gesture while the context stays active
                val context = firstArg as JobContext
                val scope = receiver as PointerScope
                val block = secondArg as suspend (PointerScope) -> Any?
                while (isRunning(context)) {
                    try {
                        block(scope)
                        // Waiting on the Final pass for release keeps the next round from starting
                        // mid-gesture.
                        awaitPointersReleased(scope, PointerPass.Final)
                    } catch (e: CancellationException) {
                        // A cancellation while the context still runs only aborts this gesture: it
                        // is swallowed and the loop waits for release before retrying. Once the
                        // context has stopped, it is rethrown.
                        if (!isRunning(context)) {
                            throw e
                        }
                        awaitPointersReleased(scope, PointerPass.Final)
                    }
                }
            }

            1 -> {
                // Reports the press, then waits until that pointer is no longer held down
                val callbacks = secondArg as PressCallbacks
                val scope = receiver as PointerScope
                val down = awaitPress(scope)
                callbacks.onDown()
                do {
                    // An event that lacks the down pointer, or shows it no longer pressed, ends
                    // the wait.
                    val event = scope.awaitEvent(PointerPass.Main)
                } while (event.changes.any { it.id == down.id && it.pressed })
                callbacks.onUp()
            }

            2 -> {
                // Yields values until the supplier returns null
                val scope = receiver as YieldScope
                val next = secondArg as Thunk
                while (true) {
                    // A null from the supplier ends the loop; each non-null value is emitted and
                    // the supplier is asked again.
                    val item = next.invoke() ?: break
                    scope.emitValue(item)
                }
            }

            else -> {
                // Waits until all pointers are up, or the gesture is interrupted or cancelled
                val pass = firstArg as PointerPass
                val result = secondArg as ResultRef
                val scope = receiver as PointerScope
                while (true) {
                    val event = scope.awaitEvent(pass)
                    // Checked in this order: all released, then type 2, then consumed or outside.
                    // A release therefore wins over the others in the same event.
                    if (event.changes.all { isReleased(it) }) {
                        result.value = UpReleased(event.changes[0])
                        return Unit
                    }
                    if (event.type == 2) {
                        result.value = UpInterrupted
                        return Unit
                    }
                    if (event.changes.any { it.isConsumed() || isOutside(it, scope.host.size, scope.extendedPadding()) }) {
                        result.value = UpCancelled
                        return Unit
                    }
                    // After the checks on the given pass, the Final pass is awaited too, so
                    // consumption there also cancels; otherwise the loop waits for the next event.
                    val finalEvent = scope.awaitEvent(PointerPass.Final)
                    if (finalEvent.changes.any { it.isConsumed() }) {
                        result.value = UpCancelled
                        return Unit
                    }
                }
            }
        }
        return Unit
    }
}
