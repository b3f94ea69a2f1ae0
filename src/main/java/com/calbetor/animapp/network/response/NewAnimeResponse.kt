/*
 * Serializable page of anime entries plus a page count.
 */
package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.NewAnimeRequestModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NewAnimeResponse {

    /**
     * Filled from the JSON key "data".
     */
    @SerialName("data")
    var newAnimeRequestModels : List<NewAnimeRequestModel> = mutableListOf()

    var totalPages = 0

}
