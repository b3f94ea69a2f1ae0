/*
 * Turns a subscriber count into sharing commands. Any subscriber starts sharing at once, while
 * zero subscribers wait out the stop delay before stopping.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LifecycleCollector(val config: ValueSource) {
    suspend fun collectAll(collector: FlowCollector<SharingCommand>, subscriptionCount: Int): Any? {
        val resetDelay = config.resetDelay
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return Unit
        }
        delay(config.stopDelay)
        // With a positive reset delay, STOP is sent first and the replay cache reset comes after
        // that further wait.
        if (resetDelay > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(resetDelay)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        return Unit
    }
}
