/*
 * Reply whose "data" is read as an integer that defaults to 0.
 */
package com.calbetor.animapp.response

import com.google.gson.annotations.SerializedName

class NotificationCounterResponse: BaseResponse() {

    @SerializedName("data")
    var data: Int = 0
}
