package unnamed

// Drops values until the counter has reached the limit, then forwards the rest.
internal class LimitingCollector<T>(
    private val counter: ws6,
    private val limit: Int,
    private val downstream: FlowCollector2
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        // The counter is shared. From 0 with limit 2, two values are dropped.
        if (counter.a < limit) {
            counter.a++
            return
        }

        downstream.emit(value as T)
    }
}
