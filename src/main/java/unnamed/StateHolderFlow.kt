package unnamed

/**
 * A flow of the downloads library's view model (StateHolder2), by [kind]: 0 maps each library
 * summary of [source] (DownloadLibrarySummary) to the stats panel's DownloadStatsSnapshot, as
 * SwitchingFlowMapper 4 maps it.
 */
class StateHolderFlow(@JvmField val source: kotlinx.coroutines.flow.Flow<Any?>, @JvmField val kind: Int) : Flow8 {
    override suspend fun collect(collector: FlowCollector2) {
        source.collect(SwitchingFlowMapper(collector, 4))
    }
}
