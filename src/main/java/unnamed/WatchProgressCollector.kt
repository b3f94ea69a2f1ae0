/*
 * Suspend lambda over one DataSource that runs one of three bodies chosen by kind, each a small
 * label-driven state machine. create and invoke build a fresh instance with the same source and
 * kind and start it with Unit. Kind 0 awaits startObserving. Kind 1 first waits on the source's
 * init gate, then collects buffered store changes. Kind 2 returns a cached state at once, or
 * refreshes and then reads, mapping refresh failures to a failure result.
 */
package unnamed

/**
 * Suspend lambda over a [DataSource]; [kind] selects the body: 0 starts observing,
 * 1 waits for initialization and then collects store changes, 2 refreshes and reads.
 */
class WatchProgressCollector(
    @JvmField val dataSource: DataSource,
    completion: Continuation,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2 {
    /**
     * Resume point; each kind uses only the steps it defines and reports an illegal state for any
     * other label.
     */
    @JvmField
    var label = 0

    /**
     * value is ignored; the copy starts at label 0 with the same source and kind.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val kind = this.kind
        val dataSource = this.dataSource
        return when (kind) {
            0 -> WatchProgressCollector(dataSource, completion, 0)
            1 -> WatchProgressCollector(dataSource, completion, 1)
            else -> WatchProgressCollector(dataSource, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        val completion = p2 as Continuation
        return when (kind) {
            0 -> (create(p1, completion) as WatchProgressCollector).invokeSuspend(unit)
            1 -> (create(p1, completion) as WatchProgressCollector).invokeSuspend(unit)
            else -> (create(p1, completion) as WatchProgressCollector).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = Unit.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val source = dataSource
        when (kind) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    label = 1
                    // Only suspension matters: the value startObserving returns is not used, and
                    // the body completes with Unit.
                    if (DataSource.startObserving(source, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            CoroutineHelpers.throwOnFailure(result)
                            return done
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val gate = source.initGate
                    label = 1
                    // Step 0 waits on the init gate's signal; resuming at step 1 goes straight on
                    // to collecting.
                    val awaited = (gate.signal as AwaitableSignal).await(this)
                    if ((if (awaited !== suspended) done else awaited) === suspended) {
                        return suspended
                    }
                }
                // Store changes are buffered before collecting; collection starts only after the
                // gate has opened.
                val updates = CoroutineFlowUtils.buffer(source.store().changes(), -1)
                val collector = FlowCollectorLambda(source, 5)
                label = 2
                // When collection finishes without suspending the body returns Unit; a resume at
                // step 2 also returns Unit.
                if (updates.collect(collector, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            else -> {
                val dataState = source.state
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            CoroutineHelpers.throwOnFailure(result)
                            // The read's value is the body's result; a failed read is rethrown
                            // here, not mapped.
                            return result as ReadResult?
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A refresh that fails on resume gives the same failure result as one that
                        // throws synchronously.
                        return ReadFailureResult(e, -1)
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // A cached state is returned as is, without refreshing.
                    if (dataState.current() is CachedState) {
                        return dataState.current()
                    }
                    try {
                        label = 1
                        if (source.refresh(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return ReadFailureResult(e, -1)
                    }
                }
                // Reached after refresh, either directly or on resume at step 1.
                label = 2
                val read = DataSource.read(source, false, this)
                if (read === suspended) {
                    return suspended
                }
                return read as ReadResult?
            }
        }
    }
}
