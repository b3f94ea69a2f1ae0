package unnamed

import java.nio.channels.Channel

class ChannelCopier(
    private val source: ReadableChannel,
    private val filter: Predicate,
    private val mapper: Transform,
) {
    suspend fun run(scope: WriterChannelScope) {
        // Closes the source once copying stops, even if a write throws.
        source.use {
            val readCounter = ReadCounter()
            // Copy while the channel is open, the filter still holds and the last read did not reach the end
            while ((source as Channel).isOpen && isSatisfied(filter) && readCounter.count >= 0) {
                writeToChannel(scope.output, ChannelTask(readCounter, source, mapper, filter, 11))
                // Flush after every chunk, not only at the end.
                scope.output.flush()
            }
        }
    }
}
