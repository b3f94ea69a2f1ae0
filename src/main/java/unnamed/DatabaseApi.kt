package unnamed

/** The type the app module binds the database holder as (ModuleInitFunction 26); AppDatabaseHolder is one. */
interface DatabaseApi
