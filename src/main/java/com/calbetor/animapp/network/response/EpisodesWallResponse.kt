package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
class EpisodesWallResponse : BaseResponse() {
    /**
     * Nullable, unlike the other responses: null when "data" is absent or null, so callers must
     * check.
     */
    @SerialName("data")
    var episodeModelList: List<VideoModel>? = null

    companion object {
        /** The serializer of [episodeModelList] (the generated serializer's child serializer, made lazily by ServiceProvider). */
        @JvmStatic
        fun videoModelSerializer(): KSerializer<List<VideoModel>> = ListSerializer(VideoModel.serializer())
    }
}
