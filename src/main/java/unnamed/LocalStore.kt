package unnamed

/** The app module's local store (FactoryLambda 21), bound as LocalStoreApi; nothing in the app reads it. */
class LocalStore : LocalStoreApi
