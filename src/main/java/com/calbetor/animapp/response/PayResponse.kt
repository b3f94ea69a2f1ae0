/*
 * Payment reply whose "data" object becomes a PayModel, otherwise null.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.PayModel
import com.google.gson.annotations.SerializedName

class PayResponse: BaseResponse() {
    @SerializedName("data")
    var model: PayModel? = null
}
