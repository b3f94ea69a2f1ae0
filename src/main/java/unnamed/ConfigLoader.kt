package unnamed

/** What the stream resolver is set up with beside the downloads (ModuleFactory 20): the download module's MemoryStore. */
interface ConfigLoader
