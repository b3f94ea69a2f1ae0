/*
 * Serializable record of one watched episode; missing keys decode to the zero or empty defaults.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VideoHistoryItem {
    var videoId: Int = 0
    var episodeNumber: Int = 0
    var seasonNumber: Int = 0
    var seasonType: Int = 0

    /**
     * Encoded and decoded under this serial name, not the property name.
     */
    @SerialName("videoWatchHistoryLastUpdated")
    var watchHistoryTime: String = ""
}
