/*
 * Serializable deep-link lookup result that pairs a slug and short link with an optional resolved
 * video model.
 */
package com.calbetor.animapp.model.response

import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetVideoDeepLinkResponse(
    val slug: String? = null,
    @SerialName("short_link")
    val shortLink: String? = null,
    val video: VideoModel? = null
)
