/*
 * Stand-in for kotlinx.coroutines' combine(flow1, flow2, transform) under the renamed name
 * CombinedFlow: once both flows have given a value, each new value of either gives
 * transform(latest1, latest2) downstream. [kind] names the generated variant; only the
 * two-flow form is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

open class CombinedFlow(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(first, second) { a, b -> transform(a, b) }.collect(collector)
}

/** combine(flow1, flow2, transform) under the renamed name u33 (the settings' Pro and incognito states). */
@Suppress("UNCHECKED_CAST")
class u33(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?, kind: Int) :
    CombinedFlow(first as Flow<Any?>, second as Flow<Any?>, transform, kind)
