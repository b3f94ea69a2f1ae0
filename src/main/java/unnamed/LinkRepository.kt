package unnamed

/**
 * The player's link repository. VideoPlayerViewModel is built with one (Koin gives it) but reads
 * its links through VideoCollector and calls nothing on it; the older player's LinkSubscribeWorker
 * hands it on to fetchUniqueLinks.
 */
class LinkRepository
