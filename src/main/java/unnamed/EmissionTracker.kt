package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * What LiveSourcesCoroutine's kind 0 counts a flow's emissions with: the index of each emission
 * ([indexSource], 0, 1, 2, ...) and the events posted for them ([events]).
 */
class EmissionTracker {
    private val next = AtomicLong()

    @JvmField val events = EmissionEvents()

    fun indexSource(): Iterator<Long> = generateSequence { next.getAndIncrement() }.iterator()
}
