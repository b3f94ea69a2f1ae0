package unnamed

/** A download was queued from the player (what its reload channel tells). */
class DownloadCompletedEvent
