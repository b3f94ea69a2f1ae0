/*
 * Serializable reply to a video deep-link creation request, where every field is nullable and
 * defaults to null.
 */
package com.calbetor.animapp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateVideoDeepLinkResponse(
    @SerialName("video_id")
    val videoId: Int? = null,
    val slug: String? = null,
    @SerialName("short_link")
    val shortLink: String? = null,
    val reused: Boolean? = null,
    @SerialName("target_url")
    val targetUrl: String? = null
)
