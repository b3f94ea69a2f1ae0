package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/*
 * The jobs AuthRepository's saveSession starts: the push token sent for the new user, and the
 * profile sync (UserAnimeSyncer's list) that runs last.
 */

/**
 * The job that sends a stored push token ([type] 1 on HMS, 0 otherwise) for the user who just
 * signed in, and marks it sent ("fcm_sent"). It reaches the API and the store through Koin, as
 * [repository] keeps them private; a failed call leaves the token to be sent next time.
 */
fun fcmTokenSaver(repository: AuthRepository, registrationId: String, type: Int): suspend CoroutineScope.() -> Unit = {
    val koin = GlobalContext.getOrNull()
    val api = koin?.getOrNull<ApiProvider>()
    val store = koin?.getOrNull<PreferencesStore>()
    val user = store?.getUser()
    if (api != null && user != null) {
        val res = runCatching {
            api.getService().saveFcmToken(registrationId, type)
        }.onFailure { AppLog.error(it) }.getOrNull()
        if (res?.success == true) store.prefs.putBoolean("fcm_sent", true)
    }
}

/** The profile sync AuthRepository runs after a sign-in: the user's anime list. */
suspend fun UserAnimeSyncer.sync(): Any? = syncUserList()
