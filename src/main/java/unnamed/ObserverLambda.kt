/*
 * Runs a suspend action against a cached store's data flow, picked by id. Id 0 feeds every value
 * into the cache's latest reference and returns only when the flow completes. Any other id
 * suspends until the first value arrives and returns it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ObserverLambda(
    private val cache: CachedStore,
    private val id: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (id) {
            0 -> {
                // Keeps the latest stored value in the cache's reference
                val data = cache.store.data
                val latest = cache.latest
                data.collect(AtomicReferenceCollector(latest, 1))
                return Unit
            }
            else -> {
                val data = cache.store.data
                return data.first()
            }
        }
    }
}
