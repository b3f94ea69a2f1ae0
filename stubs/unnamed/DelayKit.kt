/*
 * Stand-ins for the kotlinx.coroutines and kotlin.time internals that UiHelpers.kt's delay,
 * awaitCancellation and frame-clock helpers call, under their renamed names: CoroutineContext
 * (xi1), CancellableContinuationImpl (ps0: initCancellability u, getResult s, context e), Delay
 * (g32, scheduleResumeAfterDelay j) with DefaultDelay (ey1.a, a timer thread), the interceptor key
 * (mc7.c is ContinuationInterceptor.Key, see SlotTables.kt), MonotonicFrameClock and its key (ui,
 * s44.g), intercepted() (f23.N), the Nothing-returning tail (he9.c), Duration arithmetic on
 * Duration's raw Long form (rh2.g plus, rh2.d inWholeMilliseconds, gp5.b0 toDuration; vh2 is
 * DurationUnit), Result.Failure's exception (ry6.a) and resuming a continuation with one, and
 * DispatchException's cause (a).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** CoroutineContext under the renamed name xi1. */
typealias xi1 = CoroutineContext

/** DurationUnit under the renamed name vh2. */
typealias vh2 = DurationUnit

/**
 * CancellableContinuationImpl(delegate, resumeMode) under the renamed name ps0: a continuation
 * that resumes [delegate] (an intercepted one) once, and fails with a CancellationException when
 * the job of its context is cancelled first (after [u]). [s] gives COROUTINE_SUSPENDED while
 * nothing resumed it, else its result.
 */
class ps0(@JvmField val resumeMode: Int, delegate: Continuation<*>) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as Continuation<Any?>

    /** The context (of the delegate). */
    @JvmField val e: CoroutineContext = this.delegate.context

    override val context: CoroutineContext get() = e

    private val lock = Any()
    private var outcome: Result<Any?>? = null
    private var suspended = false
    private var handle: DisposableHandle? = null

    /** initCancellability: a cancelled job resumes this with its cancellation. */
    fun u() {
        val job = e[Job] ?: return
        handle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) resumeWith(Result.failure(job.getCancellationException()))
        }
    }

    /** getResult: COROUTINE_SUSPENDED until resumed, then the value (or its exception thrown). */
    fun s(): Any? {
        val done = synchronized(lock) {
            outcome ?: run {
                suspended = true
                return COROUTINE_SUSPENDED
            }
        }
        handle?.dispose()
        return done.getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        val dispatch = synchronized(lock) {
            if (outcome != null) return
            outcome = result
            suspended
        }
        if (dispatch) {
            handle?.dispose()
            delegate.resumeWith(result)
        }
    }
}

/** Delay: resumes [continuation] after [timeMillis]. */
interface g32 {
    fun j(timeMillis: Long, continuation: ps0)
}

/** DefaultDelay: one timer thread that resumes continuations when their time is up. */
class ey1 private constructor() : g32 {
    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "kotlinx.coroutines.DefaultDelay").apply { isDaemon = true }
    }

    override fun j(timeMillis: Long, continuation: ps0) {
        timer.schedule({ continuation.resumeWith(Result.success(kotlin.Unit)) }, timeMillis, TimeUnit.MILLISECONDS)
    }

    companion object {
        @JvmField val a: g32 = ey1()
    }
}

/** MonotonicFrameClock: a context element under the key s44.g. */
interface ui : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = s44.g
}

object s44 {
    /** MonotonicFrameClock.Key. */
    @JvmField val g: CoroutineContext.Key<ui> = object : CoroutineContext.Key<ui> {}
}

/** Continuation.intercepted(). */
fun <T> f23.N(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

/** The tail of a function that returns Nothing: reaching it is an error (KotlinNothingValueException). */
object he9 {
    @JvmStatic fun c(): Nothing = throw KotlinNothingValueException()
}

/**
 * Duration's arithmetic on its raw Long form (as kotlin.time.Duration stores it): a value in
 * nanoseconds shifted left by one, or, past ±MAX_NANOS, a value in milliseconds shifted left by one
 * with the low bit set; the largest millisecond value is infinity.
 */
object rh2 {
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1
    private const val MAX_MILLIS = Long.MAX_VALUE / 2
    private const val NANOS_IN_MILLIS = 1_000_000L

    internal fun ofNanos(nanos: Long): Long = nanos shl 1
    internal fun ofMillis(millis: Long): Long = (millis.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1

    internal fun ofNanosOrMillis(nanos: Long): Long =
        if (nanos in -MAX_NANOS..MAX_NANOS) ofNanos(nanos) else ofMillis(nanos / NANOS_IN_MILLIS)

    private fun isMillis(raw: Long) = raw and 1L == 1L
    private fun value(raw: Long) = raw shr 1
    private fun isInfinite(raw: Long) = isMillis(raw) && (value(raw) == MAX_MILLIS || value(raw) == -MAX_MILLIS)

    /** Duration.plus. */
    @JvmStatic
    fun g(first: Long, second: Long): Long {
        if (isInfinite(first)) {
            require(!isInfinite(second) || (first xor second) >= 0) { "Summing infinite durations of different signs yields an undefined result." }
            return first
        }
        if (isInfinite(second)) return second
        return if (!isMillis(first) && !isMillis(second)) {
            ofNanosOrMillis(value(first) + value(second))
        } else {
            val a = if (isMillis(first)) value(first) else value(first) / NANOS_IN_MILLIS
            val b = if (isMillis(second)) value(second) else value(second) / NANOS_IN_MILLIS
            val sum = a + b
            if (sum in -MAX_NANOS / NANOS_IN_MILLIS..MAX_NANOS / NANOS_IN_MILLIS) ofNanos(sum * NANOS_IN_MILLIS) else ofMillis(sum)
        }
    }

    /** Duration.inWholeMilliseconds. */
    @JvmStatic
    fun d(raw: Long): Long = when {
        isInfinite(raw) -> if (value(raw) > 0) Long.MAX_VALUE else Long.MIN_VALUE
        isMillis(raw) -> value(raw)
        else -> value(raw) / NANOS_IN_MILLIS
    }

    /** Long.toDuration(unit). */
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long {
        val maxInUnit = unit.toTimeUnit().convert(MAX_NANOS, TimeUnit.NANOSECONDS)
        return if (value in -maxInUnit..maxInUnit) ofNanos(TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()))
        else ofMillis(TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit()))
    }
}

/** Result.Failure's exception (its field a). */
val ry6.a: Throwable get() = exception

/** Continuation.resumeWith(Result.failure(...)) as the code passes it: a Result.Failure object. */
fun rh1.resumeWith(failure: ry6) = resumeWith(Result.failure(failure.exception))

/** DispatchException's cause (its field a). */
internal val kotlinx.coroutines.DispatchException.a: Throwable get() = cause
