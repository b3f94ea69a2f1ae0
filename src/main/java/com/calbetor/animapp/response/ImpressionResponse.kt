/*
 * Reply whose "data" holds one ImpressionModel object, null when the key is missing.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.ImpressionModel
import com.google.gson.annotations.SerializedName

class ImpressionResponse: BaseResponse() {

    @SerializedName("data")
    var impressionModelList: ImpressionModel? = null

}
