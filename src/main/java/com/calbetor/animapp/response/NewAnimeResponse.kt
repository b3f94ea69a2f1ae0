/*
 * Standalone paged reply, not a BaseResponse, that reads the "results" list and the "total_pages"
 * count, which defaults to 0.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.NewAnimeRequestModel
import com.google.gson.annotations.SerializedName

class NewAnimeResponse {
    @SerializedName("results")
    var newAnimeRequestModels: List<NewAnimeRequestModel> = ArrayList()

    @SerializedName("total_pages")
    var totalPages: Int = 0
}
