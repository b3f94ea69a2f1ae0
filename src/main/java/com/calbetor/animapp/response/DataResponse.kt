/*
 * Generic reply whose "data" payload callers can read but not assign.
 */
package com.calbetor.animapp.response

import com.google.gson.annotations.SerializedName

open class DataResponse<T>: BaseResponse() {

    @SerializedName("data")
    var data: T? = null
        private set
}
