package unnamed

/** What ApiClientFactory hands the session header interceptor, which reads it as its SessionExpiryHandler. */
interface SessionRefresher : SessionExpiryHandler
