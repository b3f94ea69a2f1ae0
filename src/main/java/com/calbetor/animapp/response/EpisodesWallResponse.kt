/*
 * Reply whose "data" array fills a mutable list of wall episodes, empty by default.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.EpisodeWallModel
import com.google.gson.annotations.SerializedName

class EpisodesWallResponse: BaseResponse() {

    @SerializedName("data")
    var episodeModelList: MutableList<EpisodeWallModel> = ArrayList()

}
