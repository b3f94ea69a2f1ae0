/*
 * Gson model for an ads reply: a list of ads read from "data", each holding a link, an image and
 * an app package.
 */
package com.calbetor.animapp.response

import com.google.gson.annotations.SerializedName

class AdsResponse: BaseResponse() {

    @SerializedName("data")
    var ads: MutableList<FleekAd> = mutableListOf()

    class FleekAd {

        @SerializedName("adLink")
        var adLink: String? = null

        @SerializedName("adImage")
        var adImage = ""

        @SerializedName("adAppPackage")
        var appPackage: String? = null

    }
}
