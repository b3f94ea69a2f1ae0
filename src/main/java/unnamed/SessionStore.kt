package unnamed

/** The session the header interceptor reads the user from (a DefaultSessionStore). */
interface SessionStore
