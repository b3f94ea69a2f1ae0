package unnamed

/**
 * What records a watch (MediaCoroutine 1 runs record on it with the entry and a time). The first
 * commit names it only there, and nothing in it builds that case.
 */
interface WatchTracker {
    fun record(entry: WatchEntry, time: Long)
}
