/*
 * Reply whose "data" array becomes a list of episodes, empty when the key is missing.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.EpisodeModel
import com.google.gson.annotations.SerializedName

class EpisodesResponse: BaseResponse() {

    @SerializedName("data")
    var episodeModels: List<EpisodeModel> = emptyList()
}
