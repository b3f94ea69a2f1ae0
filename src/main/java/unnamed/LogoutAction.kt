package unnamed

/**
 * The profile's log out (ProfileScreen's onLogout, run after "Log out?" is confirmed): the user
 * leaves this device as an expired session does (SessionHeaderInterceptor): the user's push topic
 * is dropped, then the user (PreferencesStore.saveUser(null), which also ends incognito), the
 * session token and the subscription are cleared, and the push token is to be sent again.
 */
class LogoutAction(private val store: PreferencesStore) : Thunk {
    override fun invoke(): Any {
        val user = store.getUser() ?: return Unit
        PushTopics.unsubscribeFromTopic("user-" + user.userId)
        store.saveUser(null)
        store.prefs.remove("auth_token")
        store.saveSubscription(null)
        store.prefs.putBoolean("fcm_sent", false)
        return Unit
    }
}
