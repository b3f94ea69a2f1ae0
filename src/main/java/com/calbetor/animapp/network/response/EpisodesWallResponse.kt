package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EpisodesWallResponse : BaseResponse() {
    /**
     * Nullable, unlike the other responses: null when "data" is absent or null, so callers must
     * check.
     */
    @SerialName("data")
    var episodeModelList: List<VideoModel>? = null
}
