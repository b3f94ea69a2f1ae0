/*
 * Stand-in for kotlinx.coroutines' map operator collector (the collector Flow.map hands upstream)
 * under the renamed name SafeFlow: each value goes through [transform], a suspend function written
 * as a two-argument function of (value, continuation), and its result goes on to [collector].
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class SafeFlow(
    private val collector: FlowCollector<Any?>,
    private val transform: Function2<Any?, Any?, Any?>,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        val mapped = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(value, continuation) }
        collector.emit(mapped)
    }
}
