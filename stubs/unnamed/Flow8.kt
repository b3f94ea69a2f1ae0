package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stands for kotlinx.coroutines.flow.Flow under a renamed name, collected by a [FlowCollector2]; a w13 too. */
interface Flow8 : w13 {
    suspend fun collect(collector: FlowCollector2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        collect(collector as? FlowCollector2 ?: object : FlowCollector2 {
            override suspend fun emit(value: Any?) = collector.emit(value)
        })
    }
}
