package unnamed

/** What the download module's ServiceComponent definition (ModuleFactory 0, as ProviderLambda 0) gives: the AuthViewModel. */
interface ServiceComponent
