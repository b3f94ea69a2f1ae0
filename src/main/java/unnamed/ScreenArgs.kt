package unnamed

/** What ReviewsRepository is set up with (ModuleFactory 23): the parser (DispatchingLambda 26). */
interface ScreenArgs
