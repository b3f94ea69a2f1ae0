package unnamed

/**
 * A session over the app's user [store]: the signed-in user ([user]) and the token the backend
 * gave them ([token], "auth_token"), as the header interceptor sends them.
 */
open class DefaultSessionStore(store: UserStore) : SessionData() {
    @JvmField val user: UserState = UserState { store.getUser() }
    @JvmField val token: UserState = UserState { store.prefs.getString("auth_token") }
}
