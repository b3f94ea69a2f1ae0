/*
 * Per-handler scope for suspending pointer input, tied to a PointerInputNode. It forwards density
 * and unit conversions to the node and computes touch-target offsets from the node's view
 * configuration. It parks the handler with awaitPass and runs blocks under a timeout job.
 * withTimeoutOrNull turns a pointer timeout into null. When the handler finishes, resumeWith
 * removes it from the node's handler list under the node's lock before resuming the completion.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

/**
 * Scope of a suspending pointer-input handler; density queries are forwarded to the owning node.
 */
class PointerEventScopeImpl(
    @JvmField val outerScope: PointerInputNode,
    @JvmField val completion: CancellableContinuation
) : Density, Continuation {
    /**
     * The awaiter created by awaitPass; withTimeout fails it at once when the timeout is not
     * positive.
     */
    @JvmField
    var timeoutContinuation: CancellableContinuation? = null

    @JvmField
    val delegate: PointerInputNode = outerScope

    /**
     * The pass recorded by the latest awaitPass call; starts at Main.
     */
    @JvmField
    var pointerEventPass: PointerEventPass = PointerEventPass.Main

    @JvmField
    val context: EmptyContext = EmptyContext.INSTANCE

    override fun roundToPx(value: Float): Int {
        return delegate.roundToPx(value)
    }

    override fun textUnitToPx(value: Long): Float {
        return delegate.textUnitToPx(value)
    }

    override fun density(): Float {
        return delegate.density()
    }

    /**
     * Creates a cancellable awaiter on the intercepted caller, records the pass and the awaiter,
     * and returns the awaiter's result or the suspension marker.
     */
    fun awaitPass(pass: PointerEventPass, continuation: ContinuationImpl): Any? {
        val awaiter = CancellableContinuation(1, CoroutineFlowUtils.intercepted(continuation))
        awaiter.initCancellability()
        this.pointerEventPass = pass
        timeoutContinuation = awaiter
        return awaiter.getResult()
    }

    /** Half of the amount by which the minimum touch target exceeds the node's size, per axis. */
    fun computeCenterOffset(): Long {
        val node = outerScope
        val touchTargetSize = node.dpSizeToSize(NodeUtils.requireLayoutNode(node).viewConfiguration.minimumTouchTargetSize())
        val size = node.boundsSize
        // Per axis, the extra size is halved and clamped at 0: a 48 px target on a 40 px wide node
        // gives 4, while a node wider than the target gives 0.
        val horizontal = Math.max(0.0f, Float.fromBits((touchTargetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, Float.fromBits((touchTargetSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // Horizontal goes in the high 32 bits and vertical in the low 32, each as float bits.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getViewport(): ViewConfiguration {
        return NodeUtils.requireLayoutNode(outerScope).viewConfiguration
    }

    override fun getContext(): CoroutineContext {
        return context
    }

    override fun getFontScale(): Float {
        return delegate.getFontScale()
    }

    fun withTimeout(timeMillis: Long, block: Function2, continuation: ContinuationImpl): Any? {
        // A frame of this type with the sign bit of its label set is being resumed, so the bit is
        // cleared and the frame reused; any other continuation gets a new frame.
        val frame = if (continuation is WithTimeoutContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            WithTimeoutContinuation(this, continuation)
        }
        var outcome = frame.result
        val job: Job
        when (frame.label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(outcome)
                // A non-positive timeout fails the pending pointer wait at once.
                if (timeMillis <= 0L) {
                    val awaiter = timeoutContinuation
                    if (awaiter != null) {
                        val timeout = PointerEventTimeoutCancellationException(timeMillis)
                        awaiter.resumeWith(FailureResult(timeout))
                    }
                }
                // The timeout job runs in the node's coroutine scope while the block runs in this
                // scope.
                val launched = CoroutineBuilders.launch(outerScope.getCoroutineScope(), null, null, PointerTimeoutLambda(timeMillis, this, null), 3)
                try {
                    // The job is stored in the frame so that a resumed call can still cancel it.
                    frame.timeoutJob = launched
                    frame.label = 1
                    outcome = block.invoke(this, frame)
                } catch (e: Throwable) {
                    // If the block throws synchronously the timeout job is cancelled before the
                    // exception is rethrown.
                    launched.cancel(CancelTimeoutCancellationException)
                    throw e
                }
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
                job = launched
            }
            1 -> {
                // On resume the job comes back from the frame, and a failed result cancels it
                // before rethrowing.
                job = frame.timeoutJob
                try {
                    CoroutineHelpers.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    job.cancel(CancelTimeoutCancellationException)
                    throw e
                }
            }
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Once the block has finished, the timeout job is cancelled and the block's value is
        // returned.
        job.cancel(CancelTimeoutCancellationException)
        return outcome
    }

    override fun dpToSp(value: Float): Long {
        return delegate.dpToSp(value)
    }

    override fun intToDp(value: Int): Float {
        return delegate.intToDp(value)
    }

    override fun sizeToDpSize(value: Long): Long {
        return delegate.sizeToDpSize(value)
    }

    /**
     * Divides by density: 10 px at density 2 gives 5 dp.
     */
    override fun floatToDp(value: Float): Float {
        return value / delegate.density()
    }

    /**
     * A PointerEventTimeoutCancellationException gives null whether it is thrown synchronously or
     * arrives on resume; other exceptions propagate.
     */
    fun withTimeoutOrNull(timeMillis: Long, block: Function2, continuation: SuspendFrame): Any? {
        val frame = if (continuation is WithTimeoutOrNullContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            WithTimeoutOrNullContinuation(this, continuation)
        }
        val outcome = frame.result
        val step = frame.label
        if (step == 0) {
            CoroutineHelpers.throwOnFailure(outcome)
            val value = try {
                frame.label = 1
                // The label is set to 1 first, so a suspended withTimeout resumes this frame at
                // step 1.
                withTimeout(timeMillis, block, frame)
            } catch (e: PointerEventTimeoutCancellationException) {
                return null
            }
            if (value === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
            return value
        }
        if (step != 1) {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            CoroutineHelpers.throwOnFailure(outcome)
            return outcome
        } catch (e: PointerEventTimeoutCancellationException) {
            // A timeout yields null.
        }
        return null
    }

    override fun textUnitToDp(value: Long): Float {
        return delegate.textUnitToDp(value)
    }

    override fun dpToPx(value: Float): Float {
        // Multiplies by density: 5 dp at density 2 gives 10 px.
        return delegate.density() * value
    }

    override fun roundTextUnitToPx(value: Long): Int {
        return delegate.roundTextUnitToPx(value)
    }

    override fun resumeWith(result: Any?) {
        val node = outerScope
        // Removal from pointerHandlers happens under the node's lock, and only then is the
        // completion resumed.
        synchronized(node.lock) {
            node.pointerHandlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun floatToSp(value: Float): Long {
        return delegate.floatToSp(value)
    }

    override fun dpSizeToSize(value: Long): Long {
        return delegate.dpSizeToSize(value)
    }
}
