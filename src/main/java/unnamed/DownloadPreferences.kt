package unnamed

/**
 * The download manager as the downloads library's view model (StateHolder2) takes it, under the
 * name its constructor gives; the same object as DownloadObserver (ModuleFactory 28 passes that).
 */
interface DownloadPreferences
