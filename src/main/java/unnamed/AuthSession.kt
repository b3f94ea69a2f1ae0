package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/*
 * The app's classes AuthRepository stands on (ModuleFactory 8 and 14 make them): the push
 * service of this install, the session state, the push topics, and this device's id and push
 * token.
 */

/** The push services a device can have: Google's (Firebase) or Huawei's. */
enum class PushService { GMS, HMS }

/** What this install's push runs on; without Huawei Mobile Services it is Google's. */
class UserProfile(val pushService: PushService = PushService.GMS)

/**
 * The app-wide session state over the user's [store]: [events] (read as [sessionExpired] too) is set
 * when the backend ends the session (SessionHeaderInterceptor), cleared on sign-in.
 */
class ResponseMapper(@JvmField val store: PreferencesStore) {
    @JvmField val events: SessionEvents = SessionEvents()

    val sessionExpired: MutableStateFlow<Boolean> get() = events
}

/** Whether the backend ended the session; the interceptor sets it with update(expected, value). */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class SessionEvents : MutableStateFlow<Boolean> by MutableStateFlow(false) {
    fun update(expected: Any?, value: Boolean) {
        this.value = value
    }
}

/** The push topics a user's messages go to ("user-<id>"). */
open class PushTopics {
    companion object {
        /** Stops this install's messages of [topic]. */
        @JvmStatic
        fun unsubscribeFromTopic(topic: String) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
    }
}

/** This device as the sign-in reports it. */
interface ConfigProvider

/**
 * The device settings over [store]: its id (made once and kept as "device_id", as ApiOtpAuth
 * keeps it) and its push token (the one stored as "fcm_token", else Firebase's).
 */
class SettingsPresenter(private val store: PreferencesStore) : ConfigProvider {
    fun deviceId(): String {
        val prefs = store.prefs
        prefs.getString("device_id")?.let { return it }
        return UUID.randomUUID().toString().also { prefs.putString("device_id", it) }
    }

    fun pushToken(): String = store.prefs.getString("fcm_token") ?: FirebaseMessaging.getInstance().token
}
