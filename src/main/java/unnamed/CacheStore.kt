package unnamed

/** The download status cache as the download module declares it (DispatchingLambda 24 gives the StreamLinkResolver). */
interface CacheStore : Cache
