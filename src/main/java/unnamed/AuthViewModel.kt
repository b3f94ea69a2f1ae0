package unnamed

/** The API holder the app module declares as AuthViewModel (ModuleFactory 0); the download module gives it as ServiceComponent. */
class AuthViewModel(@JvmField val apiProvider: ApiProvider) : ServiceComponent
