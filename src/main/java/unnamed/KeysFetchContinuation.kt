/*
 * Dispatches on caseIndex to either load one key item from the repository or stream a batch's
 * items into a set.
 */
package unnamed

import android.database.SQLException

class KeysFetchContinuation(val repository: KeyRepository, val caseIndex: Int) {
    suspend fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> fetchKey(arg as KeyItem)
            else -> checkBatch(arg as KeyBatch)
        }
    }

    suspend fun fetchKey(item: KeyItem): Any? {
        return repository.load(item)
    }

    suspend fun checkBatch(batch: KeyBatch): Any? {
        if (batch.isReady()) return emptySet<Any?>()
        return try {
            batch.openStream(DispatcherMode.IMMEDIATE) { item: KeyItem -> fetchKey(item) } as Set<*>
        } catch (e: SQLException) {
            // A database failure while streaming is reported as an empty set, the same as a ready
            // batch.
            emptySet<Any?>()
        }
    }
}
