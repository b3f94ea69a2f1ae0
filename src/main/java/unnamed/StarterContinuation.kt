/*
 * A suspend lambda that calls worker.start with itself as the continuation and returns
 * COROUTINE_SUSPENDED while start is suspended; otherwise start's result is replaced by yo8.a.
 * invoke makes a fresh frame through create and starts it with yo8.a. label becomes 1 before start
 * is called, so a resume runs b44.I on the result and returns yo8.a. Any other label goes to wt.r
 * and yields null.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Starts worker as a suspend lambda. Both kinds run identical steps, and create maps any kind
 * other than 0 to 1.
 */
// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library declares with a Result parameter (see SuspendLambdaFrame).
@Suppress("ACCIDENTAL_OVERRIDE")
class StarterContinuation(
    @JvmField val worker: StartableWorker,
    completion: rh1?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), hc3 {

    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    /**
     * create ignores its value argument, so the scope given to invoke is dropped, unlike
     * ScopedBlockContinuation, which stores it as scope.
     */
    override fun create(value: Any?, completion: Continuation3): Continuation3 {
        return when (kind) {
            0 -> StarterContinuation(worker, completion, 0)
            else -> StarterContinuation(worker, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = yo8.a
        val coroutineScope = p1 as gj1?
        val continuation = p2 as Continuation3
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as StarterContinuation).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as StarterContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = yo8.a
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        b44.I(result)
                    } else {
                        wt.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    b44.I(result)
                    // label is set before the call because worker.start may resume this frame
                    // later, and that resume must enter at step 1.
                    label = 1
                    val started: Any? = worker.start(this)
                    if (started === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        b44.I(result)
                    } else {
                        wt.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    b44.I(result)
                    label = 1
                    val started: Any? = worker.start(this)
                    if (started === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
