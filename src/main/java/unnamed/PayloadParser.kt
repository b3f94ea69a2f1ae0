package unnamed

/** The download module's parser (ModuleFactory 21 makes it a LinkStore). */
interface PayloadParser
