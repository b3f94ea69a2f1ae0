package unnamed

import android.os.Build
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.network.response.DataResponse
import com.calbetor.animapp.network.response.LoginResponseData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import java.util.UUID

/*
 * The email-code sign-in over the app's API (ApiProvider's service), as AuthRepository's sendOtp
 * and verifyOtp make it.
 *
 * Paths: mobile/auth/verify_otp and its form fields (session_id, otp, name, device_id, device_name,
 * replace_device_session_id) are the first commit's (MultiStepAction). The send path cannot be
 * read in the first commit (AuthRepository calls service.sendOtp(email) and keeps the string it
 * answers as the OTP session); mobile/auth/send_otp with the form field email is chosen here.
 * The backend's verify answers, by errorCode: 0 signed in (data: user and token), 10 cooldown,
 * 11 new device, 12 device limit (extra: the sessions), 13 (chosen here) a username is needed for
 * the new account; any other failure whose message names the OTP or says invalid is a wrong code.
 */

/** Asks the backend to send a code to [email]; data is the OTP session the code is checked under. */
suspend fun ApiRepository.sendOtp(email: String): DataResponse<String> =
    client.submitForm(primary + "mobile/auth/send_otp", parameters { append("email", email) })
        .let { response -> decodeAuth(response.bodyAsText(), response.status.isSuccess(), String.serializer()) }

/** Has the backend check [otp] under the OTP session [sessionId]; [name] is a new account's username (MultiStepAction 2 builds the request). */
suspend fun ApiRepository.verifyOtp(
    sessionId: String,
    otp: String,
    name: String?,
    deviceId: String?,
    deviceName: String?,
    replaceDeviceSessionId: Int? = null,
): DataResponse<LoginResponseData> =
    request { MultiStepAction(it, sessionId, otp, name, deviceId, deviceName, replaceDeviceSessionId, 2) }.let { response -> decodeAuth(response.bodyAsText(), response.status.isSuccess(), LoginResponseData.serializer()) }

private fun <T> decodeAuth(text: String, ok: Boolean, data: KSerializer<T>): DataResponse<T> {
    val parsed = runCatching { JsonHelper.json.decodeFromString(DataResponse.serializer(data), text) }
    if (!ok) return parsed.getOrElse { throw IllegalStateException("HTTP error from the sign-in server") }
    return parsed.getOrThrow()
}

/**
 * [OtpAuth] over the backend: the code is sent by the first commit's AuthRepository.sendOtp, which
 * keeps the OTP session of the last code sent in its otpToken; the check is made here (it carries
 * a new account's username, which AuthRepository.verifyOtp has no field for), and a signed-in
 * user is stored where the app reads it: the user (PreferencesStore.saveUser), its session
 * token ("auth_token", which the session headers send), so the session facade's isLoggedIn() holds,
 * and its purchase (saveSubscription, as AuthRepository's saveSession stores it).
 */
class ApiOtpAuth(
    private val api: ApiProvider,
    private val store: PreferencesStore,
    private val auth: AuthRepository,
) : OtpAuth {
    override suspend fun sendOtp(email: String): Boolean = auth.sendOtp(email.trim())

    override val sendMessage: String? get() = auth.otpMessage

    override suspend fun verifyOtp(email: String, otp: String, name: String?, replace: Int?): OtpOutcome {
        val token = auth.otpToken
        if (token.isNullOrBlank()) return OtpOutcome.Failed("Session expired. Please resend OTP.")
        val res = runCatching { api.getService().verifyOtp(token, otp, name, deviceId(), deviceName(), replace) }
            .onFailure { AppLogger.error(it) }
            .getOrNull()
        val jwt = res?.data?.token
        val user = res?.data?.user
        return when {
            res?.success == true && user != null && !jwt.isNullOrBlank() -> {
                // The token first: a screen that loads for the new user sends it at once.
                store.prefs.putString("auth_token", jwt)
                store.saveUser(user)
                store.saveSubscription(com.calbetor.animapp.model.PayModel.fromUser(user))
                OtpOutcome.SignedIn(user)
            }
            res?.errorCode == NEEDS_NAME -> OtpOutcome.NeedsName
            res?.errorCode == 10 -> OtpOutcome.Cooldown
            res?.errorCode == 12 -> OtpOutcome.DeviceLimit(res.msg ?: "You have reached the maximum device limit.", res.extra)
            else -> {
                val msg = res?.msg ?: "OTP verification failed"
                // As AuthRepository reads it: a message about the OTP, or an invalid one, is a wrong code.
                if (res != null && (msg.contains("otp", ignoreCase = true) || msg.contains("invalid", ignoreCase = true))) OtpOutcome.Invalid
                else OtpOutcome.Failed(msg)
            }
        }
    }

    /** This install's device id, made once and kept ("device_id"). */
    private fun deviceId(): String {
        val prefs = store.prefs
        prefs.getString("device_id")?.let { return it }
        return UUID.randomUUID().toString().also { prefs.putString("device_id", it) }
    }

    private fun deviceName(): String = "${Build.MANUFACTURER ?: ""}-${Build.MODEL ?: ""}".trim('-')

    companion object {
        /** The verify answer's errorCode when the account is new and a username is needed (chosen here). */
        const val NEEDS_NAME = 13
    }
}
