package unnamed

class MappedFlow(
    val source: kotlinx.coroutines.flow.Flow<Any?>?,
    val mode: Int
) : Flow8, ItemListProvider {
    var upstream: ItemListProvider? = null
        private set
    var transform: Function2<Any?, Any?, Any?>? = null
        private set

    constructor(
        upstream: ItemListProvider,
        transform: Function2<Any?, Any?, Any?>
    ) : this(null, 0) {
        this.upstream = upstream
        this.transform = transform
    }

    /**
     * getItems passes the upstream items through unmapped. Only collect applies transform.
     */
    override fun getItems(): List<Any?> {
        // Built from source and mode there is no upstream, so there are no items.
        val upstream = upstream ?: return emptyList()
        return upstream.getItems()
    }

    override suspend fun collect(collector: FlowCollector2) {
        // Built from upstream and transform, items go through SafeFlow; otherwise mode decides.
        val upstream = upstream
        val transform = transform
        if (upstream != null && transform != null) {
            upstream.collect(SafeFlow(collector, transform))
            return
        }
        // Mode 0 routes items through SwitchingFlowMapper, mode 3 (the download library) maps its
        // video_download rows to their models. Every other mode value uses PurchaseStateCollector.
        val source = source!!
        when (mode) {
            0 -> {
                source.collect(
                    SwitchingFlowMapper(collector, 10)
                )
            }
            3 -> {
                source.collect { rows ->
                    collector.emit((rows as List<*>).map { AnimeItemMapper.toModel(it as VideoDownloadEntity) })
                }
            }
            else -> {
                source.collect(
                    PurchaseStateCollector(collector, 0)
                )
            }
        }
    }
}
