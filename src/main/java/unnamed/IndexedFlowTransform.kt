/*
 * Collects the upstream flow through a FlowCollectorWrapper that carries the transform and a mode
 * index. Modes 0 and 1 pass through unchanged, and any other mode value is sent as 2.
 */
package unnamed

class IndexedFlowTransform(
    private val upstream: ValueFlow,
    private val transform: PreferencesStore,
    private val mode: Int,
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        when (mode) {
            0 -> upstream.collect(FlowCollectorWrapper(collector, transform, 0))
            1 -> upstream.collect(FlowCollectorWrapper(collector, transform, 1))
            else -> upstream.collect(FlowCollectorWrapper(collector, transform, 2))
        }
    }
}
