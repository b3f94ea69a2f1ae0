package unnamed

/** The download module's in-memory store (ModuleFactory 19), declared as ApiKeyProvider and read as ConfigLoader. */
class MemoryStore : ApiKeyProvider, ConfigLoader
