/*
 * Runs one of two suspending gesture waits as a hand-built coroutine state machine on Kotlin's
 * SuspendLambda, picked by kind, which the constructor sets. Kind 0 awaits a change through cf2.c
 * with the captured offset ref and maps the outcome to h92.Drag, Up or Cancel. Kind 1 awaits
 * changes through m38.b until one has b at least 40 above the captured change's b. invoke starts a
 * fresh copy made by create, and each resume re-enters invokeSuspend at label 1, with receiver and
 * longValue carrying state across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SwipeGestureJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means suspended in an await; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0
    var receiver: Any? = null
    val kind: Int
    /**
     * For kind 0 this is the time passed to cf2.c; for kind 1 it holds the minimum b across
     * suspensions.
     */
    var longValue: Long = 0L
    val captured: Any

    constructor(longValue: Long, offsetRef: xs6, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.longValue = longValue
        captured = offsetRef
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                // The copy keeps kind, captured value and, for kind 0, longValue, but starts at
                // label 0 with its own receiver.
                val job = SwipeGestureJob(longValue, captured as xs6, completion as Continuation<Any?>)
                job.receiver = value
                return job as Continuation<Unit>
            }
            else -> {
                val job = SwipeGestureJob(captured as se6, completion as Continuation<Any?>)
                job.receiver = value
                return job as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as t08
        val completion = p2 as Continuation<*>
        return when (kind) {
            // Both branches start a new copy with a Unit result, so repeated invocations never
            // share label or receiver.
            0 -> (create(scope, completion) as SwipeGestureJob).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as SwipeGestureJob).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val offsetRef = captured as xs6
                val scope: t08
                val change: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as t08
                        val onSlop = i77(offsetRef, 2)
                        receiver = scope
                        // label and receiver are set before the call, because a suspended call
                        // later resumes invokeSuspend directly at label 1.
                        label = 1
                        val awaited = cf2.c(scope, longValue, onSlop, this)
                        if (awaited === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        change = awaited
                    }
                    1 -> {
                        scope = receiver as t08
                        change = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A change together with a specified offset counts as a drag
                if (change as se6? != null && (offsetRef.a and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    return h92.Drag
                }
                // Without a drag, the last element of scope.f.t.a decides: if zx.x(last) is true,
                // a() is called on it and Up is returned, otherwise Cancel.
                val last = u11.z0(scope.f.t.a) as se6
                if (zx.x(last)) {
                    last.a()
                    return h92.Up
                }
                return h92.Cancel
            }
            else -> {
                // Waits for the next down that comes at least 40 ms after the captured change
                val scope: t08
                val minUptime: Long
                var change: se6
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as t08
                        val firstUptime = (captured as se6).b
                        scope.g()
                        // With a captured b of 1000, minUptime is 1040, so a change at 1030 loops
                        // again and one at 1045 is returned.
                        minUptime = 40L + firstUptime
                    }
                    1 -> {
                        minUptime = longValue
                        scope = receiver as t08
                        change = result.getOrThrow() as se6
                        // A resumed change that already meets the bound is returned at once;
                        // otherwise the loop below awaits the next one.
                        if (change.b >= minUptime) {
                            return change
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    receiver = scope
                    // minUptime goes into longValue because locals are lost when the call suspends
                    // and invokeSuspend returns.
                    longValue = minUptime
                    label = 1
                    val awaited = m38.b(scope, this, 3)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    change = awaited as se6
                } while (change.b < minUptime)
                return change
            }
        }
    }

    constructor(change: se6, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        captured = change
    }
}
