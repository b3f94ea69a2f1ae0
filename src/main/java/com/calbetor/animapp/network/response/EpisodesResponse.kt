package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EpisodesResponse : BaseResponse() {
    /**
     * Maps the JSON "data" key; the list stays empty when that key is absent.
     */
    @SerialName("data")
    var videoModels: List<VideoModel> = emptyList()
}
