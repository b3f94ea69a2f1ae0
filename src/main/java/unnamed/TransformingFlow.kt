/*
 * Flow that wraps upstream and applies transform in a way chosen by mode: 0 runs transform before
 * forwarding upstream, 1 and other values wrap the collector, and 2 ends early on its own abort.
 * The first constructor always sets mode 0, while the second takes any mode.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

class TransformingFlow : Flow<Any?> {

    val mode: Int
    val transform: TwoArgFunction
    val upstream: Flow<Any?>

    constructor(transform: TwoArgFunction, upstream: Flow<Any?>) {
        mode = 0
        this.transform = transform
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector2<Any?>) {
        when (mode) {
            0 -> {
                // Runs the transform on a safe collector first, then lets upstream emit to the collector.
                val safe = CoroutineContextKey(collector, coroutineContext)
                try {
                    transform.invoke(safe)
                } finally {
                    // This runs in finally, so the safe collector is released even if transform
                    // throws.
                    safe.releaseIntercepted()
                }
                upstream.collect(collector)
            }

            1 -> {
                val busy = BooleanRef(0)
                val result = ResumableFlowCollector(busy, collector, transform, 4)
                upstream.collect(result)
            }

            2 -> {
                val transformingCollector = TransformingCollector(transform, collector)
                try {
                    upstream.collect(transformingCollector)
                } catch (ex: AbortFlowException) {
                    // An abort from another collector is rethrown. This collector's own abort ends
                    // collection normally once the coroutine is confirmed still active.
                    if (ex.owner !== transformingCollector) throw ex
                    ModifierNodeKt.ensureActive(coroutineContext)
                }
            }

            else -> {
                val result = TransformingCollector(collector, transform)
                upstream.collect(result)
            }
        }
    }

    constructor(upstream: Flow<Any?>, transform: TwoArgFunction, mode: Int) {
        this.mode = mode
        this.upstream = upstream
        this.transform = transform
    }
}
