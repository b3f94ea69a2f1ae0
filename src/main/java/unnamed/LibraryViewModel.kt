package unnamed

/** What the downloads library's anime level is opened for (ModuleFactory 29 takes it from the definition's parameters). */
interface LibraryViewModel
