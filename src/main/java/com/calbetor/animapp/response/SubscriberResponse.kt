/*
 * Reply whose "data" array becomes a list of subscribers, empty by default.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.SubscriberModel
import com.google.gson.annotations.SerializedName

class SubscriberResponse: BaseResponse() {

    @SerializedName("data")
    var subscriberModelList: List<SubscriberModel> = ArrayList()
}
