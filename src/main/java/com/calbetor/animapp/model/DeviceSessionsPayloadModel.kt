package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

/** The account's signed-in devices and how many it may have at once. */
@Serializable
data class DeviceSessionsPayloadModel(
    val devices: List<DeviceSessionModel> = emptyList(),
    val maxDevices: Int = 0,
)
