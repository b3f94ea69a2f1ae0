package unnamed

import com.calbetor.animapp.model.DeviceSessionsPayloadModel
import com.calbetor.animapp.model.GoogleDeviceCodeModel
import com.calbetor.animapp.model.LoginType
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.network.response.BaseResponse
import com.calbetor.animapp.network.response.DataResponse
import com.calbetor.animapp.network.response.LoginResponseData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/*
 * The sign-in calls AuthRepository makes on the app's API (ApiProvider's service), besides sendOtp
 * (OtpAuthService.kt). verifyOtp goes to the first commit's mobile/auth/verify_otp with the OTP
 * session as session_id; the other paths cannot be read in the first commit and are chosen here:
 * mobile/auth/social_login (a Google or Facebook token), mobile/auth/get_otp_token,
 * mobile/auth/google_device_code, mobile/auth/device_sessions and mobile/user/save_fcm_token.
 */

/** ApiProvider's service as the property AuthRepository reads. */
val ApiProvider.service: ApiRepository get() = getService()

/**
 * Signs in with a Google or Facebook [token] from this device, signing out the account's device
 * session [replaceSessionId] when it is given (the last Int of AuthRepository.socialLogin, as
 * verify_otp's replace_device_session_id); data is the user and its session token.
 */
suspend fun ApiRepository.login(
    provider: LoginType,
    token: String,
    deviceName: String,
    sdk: String,
    pushToken: String?,
    deviceId: String?,
    replaceSessionId: Int?,
): DataResponse<LoginResponseData> =
    client.submitForm(primary + "mobile/auth/social_login", parameters {
        append("provider", provider.toString())
        append("token", token)
        append("device_name", deviceName)
        append("sdk", sdk)
        if (pushToken != null) append("fcm_token", pushToken)
        if (deviceId != null) append("device_id", deviceId)
        if (replaceSessionId != null) append("replace_device_session_id", replaceSessionId.toString())
    }).let { decodeSignIn(it.bodyAsText(), it.status.isSuccess(), LoginResponseData.serializer()) }

/** An OTP session for [email] without sending a code; data is its token. */
suspend fun ApiRepository.fetchOtpToken(email: String): DataResponse<String> =
    client.submitForm(primary + "mobile/auth/get_otp_token", parameters { append("email", email) })
        .let { decodeSignIn(it.bodyAsText(), it.status.isSuccess(), String.serializer()) }

/** A code for signing in with Google on another device (the device flow). */
suspend fun ApiRepository.fetchGoogleDeviceCode(): DataResponse<GoogleDeviceCodeModel> =
    client.submitForm(primary + "mobile/auth/google_device_code", parameters { })
        .let { decodeSignIn(it.bodyAsText(), it.status.isSuccess(), GoogleDeviceCodeModel.serializer()) }

/**
 * Checks [otp] under the OTP session [token], as AuthRepository.verifyOtp names its fields: the
 * first commit's verify_otp request (MultiStepAction 2, through OtpAuthService's verifyOtp), whose
 * form has no email, push token or device limit.
 */
suspend fun ApiRepository.verifyOtp(
    token: String,
    email: String,
    otp: String,
    deviceId: String?,
    fcm: String?,
    max: Int?,
): DataResponse<LoginResponseData> = verifyOtp(token, otp, null, deviceId, null)

/** Sends the push [token] of this install ([type] 1 on HMS, 0 otherwise) for the signed-in user. */
suspend fun ApiRepository.saveFcmToken(token: String, type: Int): BaseResponse =
    client.submitForm(primary + "mobile/user/save_fcm_token", parameters {
        append("fcm_token", token)
        append("type", type.toString())
    }).let { decodeSignIn(it.bodyAsText(), it.status.isSuccess(), String.serializer()) }

/** The signed-in account's devices and how many it may have; data is a DeviceSessionsPayloadModel. */
suspend fun ApiRepository.fetchDeviceSessions(): DataResponse<DeviceSessionsPayloadModel> =
    client.get(primary + "mobile/auth/device_sessions").let { decodeSignIn(it.bodyAsText(), it.status.isSuccess(), DeviceSessionsPayloadModel.serializer()) }

/** Signs the account's device session [sessionId] out (the first commit's remove_device, RequestBuilder 5). */
suspend fun ApiRepository.removeDevice(sessionId: Int): BaseResponse =
    request { RequestBuilder(it, sessionId, 5) }.let { JsonHelper.json.decodeFromString(BaseResponse.serializer(), it.bodyAsText()) }

private fun <T> decodeSignIn(text: String, ok: Boolean, data: KSerializer<T>): DataResponse<T> {
    val parsed = runCatching { JsonHelper.json.decodeFromString(DataResponse.serializer(data), text) }
    if (!ok) return parsed.getOrElse { throw IllegalStateException("HTTP error from the sign-in server") }
    return parsed.getOrThrow()
}
