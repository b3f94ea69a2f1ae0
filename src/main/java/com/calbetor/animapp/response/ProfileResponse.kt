/*
 * Standalone profile reply, without msg or success, holding the user and a list of subscribed
 * anime ids.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.UserModel
import com.google.gson.annotations.SerializedName

class ProfileResponse {
    @SerializedName("user")
    var user: UserModel? = null

    @SerializedName("subscribedAnimeIds")
    var animeIds: List<Int> = ArrayList()
}
