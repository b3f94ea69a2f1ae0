package unnamed

/** The app module's AppService singleton (FactoryLambda 18); nothing in the app reads it. */
class AppService
