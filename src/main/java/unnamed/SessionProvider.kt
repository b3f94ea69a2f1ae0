package unnamed

/** The backend session the API client is made for (ApiClientFactory reads it as SessionData). */
interface SessionProvider : SessionStore
