/*
 * Suspend lambda that carries out a fling in three suspending steps over one packed velocity.
 * create and invoke both build a fresh instance holding the available velocity. invokeSuspend
 * resumes by label, keeping available and remaining in fields across suspensions. Each step's
 * result feeds the next subtraction, and the final value is the total consumed.
 */
package unnamed

/**
 * Runs a fling for the available velocity: parents pre-consume, the drag state flings
 * the rest, parents post-consume; returns the velocity consumed in total.
 */
class ElapsedTimeCollector(
    @JvmField val dragState: DragState,
    completion: Continuation
) : SuspendLambda(2, completion), Function2 {
    /**
     * Holds the fling velocity while step 2 is pending and the velocity left after the fling while
     * step 3 is pending.
     */
    @JvmField
    var remaining = 0L

    /**
     * Steps: 0 start, 1 after pre-fling, 2 after the fling animation, 3 after post-fling.
     */
    @JvmField
    var label = 0

    /**
     * The packed velocity given to create or invoke; it is written back before each suspension so
     * that the final sum can use it.
     */
    @JvmField
    var available = 0L

    override fun create(value: Any?, completion: Continuation): Continuation {
        val lambda = ElapsedTimeCollector(dragState, completion)
        lambda.available = (value as VelocityResult).packedValue
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val velocity = (p1 as VelocityResult).packedValue
        val completion = p2 as Continuation
        val lambda = ElapsedTimeCollector(dragState, completion)
        lambda.available = velocity
        return lambda.invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = label
        val state = dragState
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome = result
        val availableVelocity: Long
        var flingVelocity = 0L
        var velocityLeft = 0L
        when (step) {
            0 -> {
                CoroutineHelpers.throwOnFailure(outcome)
                availableVelocity = available
                val dispatcher = state.dispatcher
                available = availableVelocity
                label = 1
                outcome = dispatcher.dispatchPreFling(availableVelocity, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                availableVelocity = available
                CoroutineHelpers.throwOnFailure(outcome)
            }
            2 -> {
                flingVelocity = remaining
                availableVelocity = available
                CoroutineHelpers.throwOnFailure(outcome)
            }
            3 -> {
                velocityLeft = remaining
                availableVelocity = available
                CoroutineHelpers.throwOnFailure(outcome)
            }
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step <= 1) {
            // The fling gets whatever pre-fling did not consume: for one axis, 1000 available
            // minus 200 consumed leaves 800.
            flingVelocity = VelocityResult.minus(availableVelocity, (outcome as VelocityResult).packedValue)
            available = availableVelocity
            remaining = flingVelocity
            label = 2
            outcome = state.doFlingAnimation(flingVelocity, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        if (step <= 2) {
            velocityLeft = (outcome as VelocityResult).packedValue
            val dispatcher = state.dispatcher
            // What the fling itself consumed: if 300 of the 800 is left, 500 was consumed, and
            // post-fling receives 500 and 300.
            val consumed = VelocityResult.minus(flingVelocity, velocityLeft)
            available = availableVelocity
            remaining = velocityLeft
            label = 3
            outcome = dispatcher.dispatchPostFling(consumed, velocityLeft, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Total is available minus what post-fling left: post-fling consuming 100 of 300 gives
        // 1000 - (300 - 100) = 800, which is 200 + 500 + 100.
        val total = VelocityResult.minus(availableVelocity, VelocityResult.minus(velocityLeft, (outcome as VelocityResult).packedValue))
        return VelocityResult(total)
    }
}
