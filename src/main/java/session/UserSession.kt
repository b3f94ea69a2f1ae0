package session

import com.calbetor.animapp.App

/**
 * The signed-in session as the old screens refresh it before a session check: refresh() reads the
 * stored user again and clears the subscription state when nobody is signed in.
 */
object UserSession {
    @JvmStatic
    fun refresh() {
        val settings = App.settings()
        if (!settings.isLoggedIn()) settings.subscription.value = null
    }
}
