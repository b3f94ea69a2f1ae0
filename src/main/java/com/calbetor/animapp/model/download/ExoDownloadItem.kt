/*
 * Holds one download's request id, progress percentage, state and display fields; isSubtitleAsset
 * defaults to false and url to null.
 */
package com.calbetor.animapp.model.download

class ExoDownloadItem(
    val requestId: String,
    val percentDownloaded: Float,
    val state: Int,
    val animeTitle: String,
    val subtitle: String,
    val videoId: Int,
    val videoType: String,
    val isSubtitleAsset: Boolean = false,
    val url: String? = null
)
