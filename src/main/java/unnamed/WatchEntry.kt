package unnamed

/** A watch that WatchTracker.record records (MediaCoroutine 1); the first commit names none of its values. */
open class WatchEntry
