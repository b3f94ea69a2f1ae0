package unnamed

/** The failure reporter as ModuleFactory 8 looks it up for AuthRepository (its ErrorReporter). */
class AppNavigator : ErrorReporter()
