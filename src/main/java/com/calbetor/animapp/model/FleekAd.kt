/*
 * Serializable ad entry whose appPackage maps to the serialized key adAppPackage; every field has
 * a default.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FleekAd(
        @SerialName("adAppPackage") var appPackage : String? = null,
        var adImage: String = "",
        var adLink: String? = null
)
