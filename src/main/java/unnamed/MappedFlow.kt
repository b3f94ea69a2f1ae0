package unnamed

class MappedFlow(
    val source: ct7,
    val mode: Int
) : Flow8 {

    override suspend fun collect(collector: FlowCollector2) {
        // Mode 0 routes items through SwitchingFlowMapper. Every other mode value uses
        // PurchaseStateCollector.
        when (mode) {
            0 -> {
                source.collect(
                    SwitchingFlowMapper(collector, 10)
                )
            }
            else -> {
                source.collect(
                    PurchaseStateCollector(collector, 0)
                )
            }
        }
    }
}
