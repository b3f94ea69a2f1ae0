package unnamed

/** The parser the download module's ScreenArgs is looked up as (DispatchingLambda 26): the LinkStore. */
interface JsonParser : PayloadParser
