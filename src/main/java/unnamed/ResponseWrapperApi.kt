package unnamed

/** ResponseWrapper's bound type (ModuleInitFunction 26); the client takes it as its SessionRefresher. */
interface ResponseWrapperApi : SessionRefresher
