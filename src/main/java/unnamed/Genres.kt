package unnamed

/** What ReviewsRepository is set up with (ModuleFactory 23): the ProfileRepository (DispatchingLambda 27). */
interface Genres
