/*
 * Runs action through the transactor passed to create, querying transactor.b before and after.
 * When the first transactor.b answers false, variant.i().a is awaited; then action, wrapped in aq1
 * with kind, is run by transactor.d in mode IMMEDIATE. transactor.b is then queried a second time,
 * and a false answer leads to tracker.b.g on the tracker's e and f. The block's result is
 * returned, while label, mode and result carry the transactor and progress across the four
 * suspension points.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryLoopContinuation(
    @JvmField val variant: q07,
    completion: rh1?,
    @JvmField val action: tb3,
    @JvmField val kind: Int,
) : o08(2, completion), hc3 {

    /**
     * Mode kept across the first two suspensions and read back on those resumes; it is set to null
     * before transactor.d is called.
     */
    @JvmField
    var mode: hi8? = null

    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    // Holds the transactor while running, then the block's result.
    @JvmField
    var result: Any? = null

    override fun create(value: Any?, completion: rh1?): rh1 {
        when (kind) {
            0 -> {
                val continuation = RetryLoopContinuation(variant, completion, action, 0)
                continuation.result = value
                return continuation
            }
            else -> {
                val continuation = RetryLoopContinuation(variant, completion, action, 1)
                continuation.result = value
                return continuation
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = yo8.a
        val host = p1 as ii8?
        val continuation = p2 as rh1?
        return when (kind) {
            0 -> (create(host, continuation) as RetryLoopContinuation).invokeSuspend(unit)
            else -> (create(host, continuation) as RetryLoopContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        var value: Any? = outcome
        var type: hi8? = hi8.IMMEDIATE
        val suspended = COROUTINE_SUSPENDED
        val step = label
        when (step) {
            // Labels 0 to 4 run the shared code below; label 5 returns its resume value as it is.
            0, 1, 2, 3, 4 -> {
            }
            5 -> {
                b44.I(value)
                return value
            }
            else -> {
                wt.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var saved: Any? = null
        if (step == 4) {
            saved = result
            b44.I(value)
        } else {
            val transactor: ii8
            if (step == 0) {
                b44.I(value)
                transactor = result as ii8
                result = transactor
                mode = type
                label = 1
                val inTransaction: Any? = transactor.b(this)
                if (inTransaction === suspended) {
                    return suspended
                }
                value = inTransaction
            } else {
                if (step != 3) {
                    type = mode
                }
                transactor = result as ii8
                b44.I(value)
            }
            // Fresh starts and resumes at 1 or 2 still need the block run; a resume at 3 already
            // has the block's result in value.
            if (step <= 2) {
                // Only a false Boolean from step 0, or from a resume at 1, waits on the tracker; a
                // resume at 2 has already waited.
                if (step <= 1 && !(value as Boolean)) {
                    val tracker = variant.i()
                    result = transactor
                    mode = type
                    label = 2
                    val waited: Any? = tracker.a(this)
                    if (waited === suspended) {
                        return suspended
                    }
                }
                val body = when (kind) {
                    0 -> aq1(0, action, null)
                    else -> aq1(1, action, null)
                }
                result = transactor
                mode = null
                label = 3
                value = transactor.d(type, body, this)
                if (value === suspended) {
                    return suspended
                }
            }
            // Example: if the block returns 42, result holds 42 while the second transactor.b
            // suspends, and step 4 returns 42.
            result = value
            label = 4
            val inTransaction: Any? = transactor.b(this)
            if (inTransaction === suspended) {
                return suspended
            }
            saved = value
            value = inTransaction
        }
        // Outside of a transaction the tracker is notified directly.
        if (!(value as Boolean)) {
            val tracker = variant.i()
            tracker.b.g(tracker.e, tracker.f)
        }
        return saved
    }
}
