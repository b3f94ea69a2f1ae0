package unnamed

/** What SessionHeaderInterceptor signs the user out through when the backend ends the session (a ResponseWrapper). */
interface SessionExpiryHandler
