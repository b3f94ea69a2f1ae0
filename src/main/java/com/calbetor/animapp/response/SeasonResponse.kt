/*
 * Standalone reply with a description, a list of seasons, the videos and a list of recent history
 * items.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.EpisodeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoHistoryItem
import com.google.gson.annotations.SerializedName

class SeasonResponse {

    /**
     * With no SerializedName, Gson matches the field name "description" as the JSON key.
     */
    var description: String? = null

    @SerializedName("seasons")
    var seasonModels: List<SeasonModel> = ArrayList()

    @SerializedName("videos")
    var episodeModels: List<EpisodeModel> = ArrayList()

    /**
     * This list is nullable, so an explicit JSON null replaces the empty default.
     */
    @SerializedName("recent")
    var recentList: List<VideoHistoryItem>? = ArrayList()
}
