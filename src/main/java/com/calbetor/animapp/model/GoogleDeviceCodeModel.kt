/*
 * Holds a Google device-code sign-in response as a kotlinx-serializable data class.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
data class GoogleDeviceCodeModel(
    val deviceCode: String,
    val expireIn: Int,
    val userCode: String,
    val interval: Int,
    val verificationUrl: String,
)
