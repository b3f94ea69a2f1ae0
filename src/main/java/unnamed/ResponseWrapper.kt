package unnamed

/**
 * What the client's SessionHeaderInterceptor signs a user out through (ModuleFactory 6, bound as
 * ResponseWrapperApi): the app's session state, [mapper].
 */
class ResponseWrapper(@JvmField val mapper: ResponseMapper) : ResponseWrapperApi
