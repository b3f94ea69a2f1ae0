package unnamed

/** The download status cache as ModuleFactory 17, 24 and 25 look it up (the StreamLinkResolver; see Cache). */
interface DownloadCache : CacheStore
