/*
 * Signs a user in through a social provider token or an emailed one-time code, stores the
 * resulting session, and reports each outcome through callbacks. socialLogin and verifyOtp each
 * call the API and need a success flag, a user and a non-blank token before saveSession. Otherwise
 * they branch on errorCode, or fall back to onError. saveSession swaps the per-user push topic,
 * stores token, user and subscription, resends a stored push token and then syncs the profile.
 * verifyOtp needs a successful sendOtp first, since it reads the otpToken that sendOtp stores.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import com.calbetor.animapp.model.DeviceSessionsPayloadModel
import com.calbetor.animapp.model.GoogleDeviceCodeModel
import com.calbetor.animapp.model.LoginType
import com.calbetor.animapp.model.PayModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.helper.JsonHelper
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import java.io.IOException

class AuthRepository(
    private val userStorage: PreferencesStore,
    private val profileSync: UserAnimeSyncer,
    private val apiService: ApiProvider,
    private val pushProvider: UserProfile,
    private val scope: CoroutineScope,
    private val appState: ResponseMapper,
    errorReporter: ErrorReporter,
    pushTopics: PushTopics,
    private val deviceInfo: ConfigProvider
) {

    /**
     * Set only by a successful sendOtp and never cleared in this class, so a failed resend keeps
     * the earlier token for verifyOtp.
     */
    var otpToken: String? = null
        private set

    /** The message of the server's answer to the last sendOtp (its refusal when no code went); null without an answer. */
    var otpMessage: String? = null
        private set

    // ─── Social Login ────────────────────────────────────────────────

    private fun parseDeviceSessions(element: JsonElement?): DeviceSessionsPayloadModel? {
        if (element == null) return null
        // Any decode failure yields null, which makes the callers report errorCode 12 through
        // onError instead of onDeviceLimit.
        return runCatching {
            JsonHelper.json.decodeFromJsonElement(DeviceSessionsPayloadModel.serializer(), element)
        }.getOrNull()
    }

    suspend fun requestDeviceCode(): GoogleDeviceCodeModel? {
        // A thrown call, a false success flag or missing data all give null.
        val res = runCatching { apiService.service.fetchGoogleDeviceCode() }.getOrNull()
        val data = res?.data
        return if (res?.success == true && data != null) {
            GoogleDeviceCodeModel(
                deviceCode      = data.deviceCode,
                expireIn        = data.expireIn,
                userCode        = data.userCode,
                interval        = data.interval,
                verificationUrl = data.verificationUrl
            )
        } else null
    }

    /** socialLogin under the name loginWithCredentials calls it by. */
    suspend fun login(
        token: String, provider: LoginType, onSuccess: suspend (UserModel) -> Unit, onNewDevice: () -> Unit,
        onOtpRequired: () -> Unit, onDeviceLimit: (String, DeviceSessionsPayloadModel) -> Unit, onCooldown: () -> Unit,
        onError: (String) -> Unit, maxDevices: Int?,
    ) = socialLogin(token, provider, onSuccess, onNewDevice, onOtpRequired, onDeviceLimit, onCooldown, onError, maxDevices)

    suspend fun socialLogin(
        token: String,
        provider: LoginType,
        onSuccess: suspend (UserModel) -> Unit,
        onNewDevice: () -> Unit,
        onOtpRequired: () -> Unit,
        onDeviceLimit: (String, DeviceSessionsPayloadModel) -> Unit,
        onCooldown: () -> Unit,
        onError: (String) -> Unit,
        maxDevices: Int?
    ) {
        // A blank token or the EMAIL provider fails here, before any network call.
        if (token.isBlank()) {
            onError("Invalid social login token.")
            return
        }
        if (provider == LoginType.EMAIL) {
            onError("Invalid social login provider.")
            return
        }

        // The cast sits outside runCatching, so a deviceInfo that is not a SettingsPresenter
        // throws out of socialLogin.
        val info = deviceInfo as SettingsPresenter
        // An empty part leaves a dash that trim removes, e.g. manufacturer "Acme" with an empty
        // model gives "Acme".
        val deviceName = "${Build.MANUFACTURER ?: ""}-${Build.MODEL ?: ""}".trim('-')
        val pushToken  = info.pushToken()
        val sdk        = Build.VERSION.RELEASE ?: ""

        // Any exception, including a network failure, leaves res null and so ends in the generic
        // onError message.
        val res = runCatching {
            apiService.service.login(provider, token, deviceName, sdk, pushToken, info.deviceId(), maxDevices)
        }.getOrNull()

        val jwt  = res?.data?.token
        val user = res?.data?.user
        when {
            // Error codes are looked at only when this check fails, e.g. success true with a blank
            // token and errorCode 10 still calls onNewDevice.
            res?.success == true && user != null && !jwt.isNullOrEmpty() && !jwt.isBlank() -> {
                saveSession(user, jwt)
                onSuccess(user)
            }

            res?.errorCode == 10 -> onNewDevice()
            res?.errorCode == 11 -> onOtpRequired()
            res?.errorCode == 7 -> onCooldown()
            res != null && res.errorCode == 12 -> {
                val sessions = parseDeviceSessions(res.extra)
                if (sessions != null) onDeviceLimit(res.msg ?: "You have reached the maximum device limit.", sessions)
                else onError(res.msg ?: "You have reached the maximum device limit.")
            }
            else -> onError(res?.msg ?: "Login Error! Please try again later!")
        }
    }

    // ─── Session Save ────────────────────────────────────────────────

    private suspend fun saveSession(user: UserModel, token: String?) {
        val prefs = userStorage.prefs
        val prev = userStorage.getUser()
        // Only a different previous user loses their topic, so logging in again as the same user
        // keeps the subscription.
        if (prev != null && prev.userId != user.userId) {
            PushTopics.unsubscribeFromTopic("user-${prev.userId}")
        }
        try {
            // A subscribe failure is only logged, so the session is saved regardless.
            FirebaseMessaging.getInstance().subscribeToTopic("user-${user.userId}")
        } catch (e: Exception) {
            AppLog.error(e)
        }
        // A null token clears any stored one, so no stale token outlives a user change. The token
        // is stored before the user, so no request goes out with the new user and no token.
        if (token == null) prefs.remove("auth_token")
        else prefs.putString("auth_token", token)
        userStorage.saveUser(user)
        userStorage.saveSubscription(PayModel.fromUser(user))
        // The expired flag is cleared only after the new token and user are stored.
        appState.sessionExpired.value = false
        // A previously stored push token is sent again for the new user; the launched saver gets 1
        // when pushService is HMS and 0 otherwise.
        val pushToken = prefs.getString("fcm_token")
        if (!pushToken.isNullOrEmpty()) {
            (prefs.sharedPreferences as SharedPreferences).getBoolean("fcm_sent", false)
            prefs.getString("fcm_token")?.let { registrationId ->
                when (pushProvider.pushService) {
                    PushService.HMS -> {
                        if (userStorage.getUser() != null) {
                            scope.launch(
                                block = fcmTokenSaver(this, registrationId, 1)
                            )
                        }
                    }

                    else -> {
                        if (userStorage.getUser() != null) {
                            scope.launch(
                                block = fcmTokenSaver(this, registrationId, 0)
                            )
                        }
                    }
                }
            }
        }

        // Runs last, once token, user and subscription are stored.
        profileSync.sync()
    }

    // ─── OTP ─────────────────────────────────────────────────────────

    suspend fun sendOtp(email: String): Boolean {
        // Only non-IO failures are reported, tagged with the email and the action, so ordinary
        // connectivity errors stay out of the report.
        val result = runCatching { apiService.service.sendOtp(email) }
        val error = result.exceptionOrNull()
        if (error != null && error !is IOException) {
            ErrorReporter.report(error, mapOf("email" to email, "action" to "sendOtp"))
        }
        val res = result.getOrNull()
        AppLog.debug("sendOtp: success=${res?.success}, code=${res?.errorCode}, msg=${res?.msg}")
        // Overwritten on every call, with null when no response arrived.
        otpMessage = res?.msg
        // Returns true only when the server reports success and sends a non-blank token, which
        // becomes otpToken.
        return if (res?.success == true && !res.data.isNullOrBlank()) {
            otpToken = res.data; true
        } else false
    }

    /**
     * Returns the token without storing it, so verifyOtp does not see it unless it was set through
     * sendOtp.
     */
    suspend fun requestOtpToken(email: String): String? {
        val res = runCatching { apiService.service.fetchOtpToken(email) }.getOrNull()
        return if (res?.success == true && !res.data.isNullOrBlank()) res.data else null
    }

    suspend fun verifyOtp(
        email:           String,
        otp:             String,
        onSuccess:       suspend (UserModel) -> Unit,
        onNewDevice:     () -> Unit,
        onCooldown:      () -> Unit,
        onDeviceLimit:   (String, DeviceSessionsPayloadModel) -> Unit,
        onOtpInvalid:    () -> Unit,
        onError:         (String) -> Unit,
        maxDevices:      Int?
    ) {
        // Checked before any call, so verifyOtp without a prior successful sendOtp fails at once.
        val token = otpToken
        if (token.isNullOrBlank()) {
            onError("Session expired. Please resend OTP.")
            return
        }
        val info = deviceInfo
        // Here the cast is inside runCatching, so a deviceInfo of the wrong type ends as a null
        // response and onError.
        val res = runCatching {
            apiService.service.verifyOtp(
                token    = token,
                email    = email,
                otp      = otp,
                deviceId = (info as SettingsPresenter).deviceId(),
                fcm      = info.pushToken(),
                max      = maxDevices
            )
        }.getOrNull()

        val jwt  = res?.data?.token
        val user = res?.data?.user
        when {
            res?.success == true && user != null && !jwt.isNullOrEmpty() && !jwt.isBlank() -> {
                saveSession(user, jwt)
                onSuccess(user)
            }

            // Codes 11 and 10 map to onNewDevice and onCooldown, the reverse of socialLogin, and
            // code 7 has no branch here.
            res?.errorCode == 11 -> onNewDevice()
            res?.errorCode == 10 -> onCooldown()
            res != null && res.errorCode == 12 -> {
                val sessions = parseDeviceSessions(res.extra)
                if (sessions != null) onDeviceLimit(res.msg ?: "You have reached the maximum device limit.", sessions)
                else onError(res.msg ?: "You have reached the maximum device limit.")
            }
            else -> {
                // A real response whose message contains "otp" or "invalid" in any case, e.g.
                // "Invalid code", goes to onOtpInvalid; other messages go to onError.
                val msg = res?.msg ?: "OTP verification failed"
                // A null response gives "OTP verification failed", which goes to onError.
                if (res != null && (msg.contains("otp", ignoreCase = true) || msg.contains("invalid", ignoreCase = true))) onOtpInvalid()
                else onError(msg)
            }
        }
    }
}
