package unnamed

/** The type the app module binds the preferences as (ModuleInitFunction 26); PreferenceStore is one. */
interface PreferenceApi
