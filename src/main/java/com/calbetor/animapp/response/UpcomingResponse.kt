/*
 * Reply whose "data" list stays null, not empty, when the key is missing.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.UpcomingModel
import com.google.gson.annotations.SerializedName

class UpcomingResponse: BaseResponse() {

    @SerializedName("data")
    var upcomingModels: List<UpcomingModel>? = null
}
