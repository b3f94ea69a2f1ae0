package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
class EpisodesResponse : BaseResponse() {
    /**
     * Maps the JSON "data" key; the list stays empty when that key is absent.
     */
    @SerialName("data")
    var videoModels: List<VideoModel> = emptyList()

    companion object {
        /** The serializer of [videoModels] (the generated serializer's child serializer, made lazily by ServiceProvider). */
        @JvmStatic
        fun videoModelSerializer(): KSerializer<List<VideoModel>> = ListSerializer(VideoModel.serializer())
    }
}
