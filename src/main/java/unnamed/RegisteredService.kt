package unnamed

/** What PyRegistry's module declares, a factory (DefinitionFactory 15); nothing in the app reads it. */
class RegisteredService
