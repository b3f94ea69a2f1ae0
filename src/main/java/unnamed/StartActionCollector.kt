package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards emissions to [upstream] and runs [block] on it before collection starts.
 */
internal class StartActionCollector(
    private val upstream: FlowCollector<Any?>,
    private val block: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {
    /**
     * Runs block on a SafeCollector over upstream, then runs the start actions of chained
     * StartActionCollectors, outermost first.
     */
    suspend fun runAction() {
        val wrapped = SafeCollector(upstream, coroutineContext)
        try {
            wrapped.block()
        } finally {
            // This runs even when block throws. A throw still skips the nested actions.
            wrapped.releaseIntercepted()
        }
        if (upstream is StartActionCollector) {
            upstream.runAction()
        }
    }

    override suspend fun emit(value: Any?) {
        upstream.emit(value)
    }
}
