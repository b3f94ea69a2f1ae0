package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

/**
 * One signed-in device of the account as the server lists it: its session id, the device's name,
 * when and from where it signed in, when it was last active, and whether it is this device.
 */
@Serializable
data class DeviceSessionModel(
    val sessionId: Int = 0,
    val deviceName: String? = null,
    val loginAt: String? = null,
    val loginIp: String? = null,
    val lastActiveAt: String? = null,
    val current: Boolean? = null,
)
