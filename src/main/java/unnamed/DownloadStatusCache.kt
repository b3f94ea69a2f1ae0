package unnamed

/** The download status cache (Cache) as the engine reads it: the StreamLinkResolver. */
typealias DownloadStatusCache = StreamLinkResolver

/** The video downloads queued, under way or restarting (StreamLinkResolver.activeVideoDownloadCount). */
fun StreamLinkResolver.activeDownloadCount(): Int = activeVideoDownloadCount()
