package com.calbetor.animapp.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("success")
    var success = false

    var errorCode: Int = 0

    /** The error code under the name the older screens set it by. */
    var code: Int
        get() = errorCode
        set(value) {
            errorCode = value
        }

    /**
     * Gson skips transient fields, so this is only ever set locally, never from JSON.
     */
    @Transient
    var exception: Exception? = null

}
