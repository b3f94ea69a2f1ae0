package unnamed

/** The download module's key store (ModuleFactory 19 makes it a MemoryStore); its ConfigLoader is the same object (DispatchingLambda 23). */
interface ApiKeyProvider
