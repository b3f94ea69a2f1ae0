/*
 * Reply whose "data" is read as plain text, null when absent.
 */
package com.calbetor.animapp.response

import com.google.gson.annotations.SerializedName

open class StringDataResponse: BaseResponse() {

    @SerializedName("data")
    var data: String? = null
}
