package unnamed

/**
 * The download status cache: the app's StreamLinkResolver under the names the download code gives
 * it. The Koin modules bind it as the cache (DispatchingLambda 24: Cache is the StreamLinkResolver),
 * AppInitializer and DownloadOptions take it as a Cache, and the engine reads it as a
 * DownloadStatusCache for the count of video downloads under way. Cache is the type the Java code
 * names; StreamLinkResolver is one through its StreamSource.
 */
interface Cache
