package unnamed

import com.calbetor.animapp.common.exception.ResponseException

/*
 * The account's devices as the code calls for them: AnimeRepository.deleteDevice (DeviceRemover)
 * signs a device session out; fetchDeviceSessions lists them. Both act for the signed-in user.
 */

/** Signs the account's device session [sessionId] out; a refusal throws with the server's message. */
suspend fun AnimeRepository.deleteDevice(sessionId: String) {
    signedInUser() ?: throw ResponseException("Login required")
    val id = sessionId.toIntOrNull() ?: throw ResponseException("Unable to remove device.")
    val res = apiProvider.api().removeDevice(id)
    if (res.success != true) throw ResponseException(res.msg ?: "Unable to remove device.")
}

/** The account's devices and how many it may have; a refusal throws with the server's message. */
suspend fun AnimeRepository.fetchDeviceSessions(): com.calbetor.animapp.model.DeviceSessionsPayloadModel {
    signedInUser() ?: throw ResponseException("Login required")
    val res = apiProvider.api().fetchDeviceSessions()
    return res.data?.takeIf { res.success == true } ?: throw ResponseException(res.msg ?: "Unable to load devices.")
}
