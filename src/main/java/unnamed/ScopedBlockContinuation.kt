/*
 * A suspend lambda that runs block once with a qj6 built from config and the coroutine context of
 * the scope given to create. It returns COROUTINE_SUSPENDED while block is suspended. Kinds 0 and
 * 1 take identical steps; create keeps kind 0 and maps any other kind to 1, and invoke builds a
 * fresh frame through create and starts it with yo8.a. label goes from 0 to 1 before block is
 * called, so a resume runs b44.I on the result and returns yo8.a. Any other label goes to wt.r and
 * yields null.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScopedBlockContinuation(
    @JvmField val block: hc3,
    @JvmField val config: nj5,
    completion: rh1?,
    @JvmField val kind: Int,
) : o08(2, completion), hc3 {

    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: rh1?): rh1 {
        when (kind) {
            0 -> {
                val continuation = ScopedBlockContinuation(block, config, completion, 0)
                continuation.scope = value
                return continuation
            }
            else -> {
                val continuation = ScopedBlockContinuation(block, config, completion, 1)
                continuation.scope = value
                return continuation
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = yo8.a
        val coroutineScope = p1 as gj1?
        val continuation = p2 as rh1?
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as ScopedBlockContinuation).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as ScopedBlockContinuation).invokeSuspend(unit)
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
                    // scope must hold the gj1 set by create; a frame whose scope is still null
                    // fails this cast.
                    val coroutineScope = scope as gj1
                    val producerScope = qj6(config, coroutineScope.coroutineContext)
                    label = 1
                    val produced: Any? = block.invoke(producerScope, this)
                    // block's result is discarded unless it is COROUTINE_SUSPENDED, so a block
                    // that finishes without suspending still yields yo8.a.
                    if (produced === suspended) {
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
                    val coroutineScope = scope as gj1
                    val producerScope = qj6(config, coroutineScope.coroutineContext)
                    label = 1
                    val produced: Any? = block.invoke(producerScope, this)
                    if (produced === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
