/*
 * A single coroutine class whose variant field selects one of two bodies. Variant 0 keeps
 * requesting frames from the context's frame clock for as long as its CoroutineScopeRef receiver
 * is active. Variant 1 emits a single RefreshEvent to its FlowCollectorRef receiver. invoke goes
 * through create to get a fresh job carrying the receiver, then runs invokeSuspend with a Unit
 * result, and label tracks the resume point in either body.
 */
package unnamed

class RefreshCollectJob(
    arity: Int,
    completion: ContinuationRef?,
    @JvmField val variant: Int
) : CoroutineLambda(arity, completion), Lambda2 {
    @JvmField
    var label: Int = 0

    /**
     * Holds the scope or collector between suspensions; variant 1 clears it before emitting.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Builds a job of arity 2 with the same variant; any variant other than 0 is treated as 1.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        when (variant) {
            0 -> {
                val job = RefreshCollectJob(2, completion, 0)
                job.receiver = value
                return job
            }
            else -> {
                val job = RefreshCollectJob(2, completion, 1)
                job.receiver = value
                return job
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val done = UnitValue.instance
        return when (variant) {
            0 -> (create(value as CoroutineScopeRef, completion as ContinuationRef) as RefreshCollectJob).invokeSuspend(done)
            else -> (create(value as FlowCollectorRef, completion as ContinuationRef) as RefreshCollectJob).invokeSuspend(done)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.instance
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                val scope: CoroutineScopeRef
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as CoroutineScopeRef
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScopeRef
                }
                // Wait for a frame on every iteration while the scope stays active.
                while (ContextChecks.isActive(scope.coroutineContext)) {
                    // A new FrameCallback is built for each request; if the frame completes
                    // without suspending, the loop simply asks again.
                    val callback = FrameCallback(7)
                    receiver = scope
                    // label 1 makes a resume re-enter this loop, which rechecks isActive before
                    // requesting the next frame.
                    this.label = 1
                    if (CoroutineUtils.frameClockOf(context).withFrame(this, callback) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                // Unit is returned only after the scope stops being active.
                return outcome
            }
            else -> {
                val label = this.label
                val collector: FlowCollectorRef
                val action: RefreshAction?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return outcome
                        }
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = receiver as FlowCollectorRef
                    CoroutineUtils.throwOnFailure(result)
                    // On a resume at label 1, the result is taken as the RefreshAction.
                    action = result as RefreshAction?
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    collector = receiver as FlowCollectorRef
                    action = null
                }
                // launchRefresh is true only for LAUNCH_INITIAL_REFRESH; a fresh start has a null
                // action, so it emits false, and the status is always IDLE.
                val launchRefresh = action == RefreshAction.LAUNCH_INITIAL_REFRESH
                val status = RefreshStatus.IDLE
                val event = RefreshEvent(launchRefresh, status)
                receiver = null
                // label 2 is set before emit, so a resume after emission only checks for failure
                // and then finishes.
                this.label = 2
                if (collector.emit(event, this) === suspended) {
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
