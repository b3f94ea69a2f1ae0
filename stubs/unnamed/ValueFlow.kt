package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stands for kotlinx.coroutines.flow.Flow under a renamed name, collected by a [ValueCollector]. */
interface ValueFlow : Flow<Any?> {
    suspend fun collect(collector: ValueCollector)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        collect(collector as? ValueCollector ?: object : ValueCollector {
            override suspend fun emit(value: Any?) = collector.emit(value)
        })
    }
}
