/*
 * Stand-in for Compose runtime's frame clock (MonotonicFrameClock, CoroutineContext.monotonicFrameClock)
 * and snapshotFlow: nothing draws here, so a frame is the next moment of the clock, and a
 * snapshotFlow reads its block once.
 */
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs a block at the time of the next frame. */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The context's frame clock, or one whose frames are the system's nanosecond clock. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }

/** A flow of what [block] reads. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }
