package unnamed

/** The download module's link store (ModuleFactory 21), declared as PayloadParser and read as JsonParser and ScreenArgs. */
class LinkStore : JsonParser, ScreenArgs
