/*
 * Reply whose "data" array becomes a list of genre lists, empty by default.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.GenreListModel
import com.google.gson.annotations.SerializedName

class GenreResponse: BaseResponse() {

    @SerializedName("data")
    var genreListModels: List<GenreListModel> = ArrayList()

}
