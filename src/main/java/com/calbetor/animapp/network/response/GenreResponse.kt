/*
 * Decodes a response whose "data" array becomes genreListModels, extending BaseResponse.
 */
package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.GenreListModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GenreResponse : BaseResponse() {
    /**
     * A missing "data" key leaves the empty default list.
     */
    @SerialName("data")
    var genreListModels: List<GenreListModel> = ArrayList()
}
