/*
 * A suspend lambda that hands a millisecond count to b44.r, passing itself as the continuation,
 * and returns COROUTINE_SUSPENDED whenever that call does. create puts the number on a fresh
 * instance, and invoke runs create and then invokeSuspend. label moves from 0 to 1 before the
 * call, so the next resume goes straight to the yo8.a return.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayMillisContinuation(
    arity: Int,
    completion: rh1?,
) : o08(arity, completion), hc3 {

    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    @JvmField
    var delayMillis: Long = 0L

    override fun create(value: Any?, completion: rh1?): rh1 {
        val continuation = DelayMillisContinuation(2, completion)
        // Any Number works here: for example, an Int 250 becomes 250L.
        continuation.delayMillis = (value as Number).toLong()
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val delay = (p1 as Number).toLong()
        val continuation = p2 as rh1?
        return (create(delay, continuation) as DelayMillisContinuation).invokeSuspend(yo8.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val delay = delayMillis
        val step = label
        if (step != 0) {
            if (step != 1) {
                wt.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            b44.I(result)
        } else {
            b44.I(result)
            delayMillis = delay
            label = 1
            val delayed: Any? = b44.r(delay, this)
            val suspended = COROUTINE_SUSPENDED
            if (delayed === suspended) {
                return suspended
            }
        }
        return yo8.a
    }
}
