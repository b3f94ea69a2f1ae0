/*
 * Builds a Version from a DataSource. It seeds a shared box with a fetched value, runs each
 * registered listener once with a SyncEmitter over that box, and clears the listeners so a later
 * call runs none. It then waits for the queue to go idle before reading the final value.
 */
package unnamed

class ResultEmitter(
    private val scope: DataSource,
    private val holder: ListenerHolder,
) {
    suspend operator fun invoke(): Version {
        val queue: TaskQueue = DownloadQueue()
        val isActive = BooleanBox(0)
        val lastHash = ValueBox(0)

        lastHash.value = DataSource.fetch(scope, true).value

        val emitter = SyncEmitter(queue, isActive, lastHash, scope)

        @Suppress("UNCHECKED_CAST")
        (holder.listeners as List<suspend (SyncEmitter) -> Unit>?)?.forEach { listener ->
            listener(emitter)
        }
        holder.listeners = null
        queue.awaitIdle()
        try {
            isActive.value = true
        } finally {
            queue.cancel(null)
        }

        val value = lastHash.value
        // A null final value gives hash 0.
        val hash = value?.hashCode() ?: 0
        val count = scope.counter().count()
        return Version(hash, count, value)
    }
}
