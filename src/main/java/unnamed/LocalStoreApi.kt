package unnamed

/** The type the app module binds the local store as (ModuleInitFunction 26). */
interface LocalStoreApi
