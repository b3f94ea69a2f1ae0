/*
 * Moves an AnchoredState inside a coroutine. When lane and columnIndex differ, it animates to lane
 * with the state's current target value; when they are equal, it may snap to target under the
 * state's mutex. create copies all four values into a new job, and invoke runs that job with a
 * Unit result.
 */
package unnamed

class SettleCheckJob(
    @JvmField val lane: Float,
    @JvmField val columnIndex: Float,
    @JvmField val state: AnchoredState,
    @JvmField val target: AnchorValue,
    completion: ContinuationRef?
) : CoroutineLambda(2, completion), Lambda2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val state = this.state
        val target = this.target
        return SettleCheckJob(lane, columnIndex, state, target, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeRef, completion as ContinuationRef) as SettleCheckJob)
            .invokeSuspend(UnitValue.instance)
    }

    /**
     * label 1 resumes after animateTo and label 2 after the snap; in both cases the job then
     * finishes with Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val done = UnitValue.instance
        val state = this.state
        val end = columnIndex
        val start = lane
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return done
                }
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // Example: lane 0.5 with columnIndex 1.0 runs only the animation, while equal values
            // skip it and go on to the snap check.
            if (start != end) {
                this.label = 1
                if (state.animateTo(start, (state.targetState as MutableValue).value, this) === suspended) {
                    return suspended
                }
            }
        }
        if (start == end) {
            this.label = 2
            // With no anchors nothing is snapped and the job finishes.
            val anchors = state.anchors
            val outcome: Any?
            if (anchors != null) {
                val current = (state.currentState as MutableValue).value
                val target = this.target
                // Only snap when either the current or the target value differs from the requested one.
                if (!Equality.same(current, target) || !Equality.same((state.targetState as MutableValue).value, target)) {
                    // The snap runs through MutationRunner.runExclusive on state.mutex, and any
                    // non-suspended result is treated as done.
                    var snapped = MutationRunner.runExclusive(state.mutex, SnapLambda(state, target, anchors, null), this)
                    if (snapped !== suspended) {
                        snapped = done
                    }
                    outcome = snapped
                } else {
                    outcome = done
                }
            } else {
                outcome = done
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return done
    }
}
