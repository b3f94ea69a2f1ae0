/*
 * Passes the source flow's values on through a collector picked by kind. Kind 0 and any kind other
 * than 1 use a WrappedCollector with different codes. Kind 1 uses a ResumableFlowCollector that
 * can end collection early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowWrapper2(val source: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(WrappedCollector(collector, 8))

            1 -> {
                // A fresh object for each collect call, so the catch below swallows only the abort
                // tagged with this collection's key.
                val resultKey = Any()
                val holder = Counter()
                try {
                    source.collect(ResumableFlowCollector(holder, collector, resultKey, 5))
                } catch (e: AbortFlowException) {
                    // Only swallow the abort raised by our own collector.
                    if (e.owner !== resultKey) throw e
                }
            }

            else -> source.collect(WrappedCollector(collector, 19))
        }
    }
}
