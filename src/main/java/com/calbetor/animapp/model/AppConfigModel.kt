/*
 * Holds app settings decoded with kotlinx.serialization, each with a default, plus a derived
 * restricted-mode check.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so each key is optional in the input and missing keys take their
 * defaults.
 */
@Serializable
data class AppConfigModel(
    val fleekAdTimeInterval: Long = 480,
    val fleekAdLoadTimeInterval: Long = 240,
    val appShareLink: String = "https://share.example/app",
    val linkCheckTimeout: Long = 10,
    val restricted: Boolean = false,
    val restrictedUrl: String? = null,
    val restrictedType: Int? = null,
    val restrictedActionTitle: String? = null,
    val restrictedNote: String? = null,
    val appSupport: String? = "supportchannel",
    val adsEnabled: Boolean? = null,
    val onlyProDownload: Boolean = false,
    val freeDownloadLimit: Int = 1,
    val onlyProCast: Boolean = false,
    val onlyProHistory: Boolean = false,
    val playerAdaptiveHeight: Boolean = true,
    val adIds: AdIds? = null,
    val extraLinks: List<ExtraLink>? = null,
    val stripePaymentExternal: Boolean = false,
    val googleLoginType: GoogleLoginType = GoogleLoginType.CODE
) {
    companion object {
        const val DEBUG_USER = 1
        const val DEBUG_COUNTRY = 2
        const val DEBUG_ALL = 3
    }

    /**
     * Needs both the flag and a non-blank URL, so restricted = true with restrictedUrl null or "
     * " gives false.
     */
    val isRestrictMode: Boolean
        get() = restricted && !restrictedUrl.isNullOrBlank()
}
