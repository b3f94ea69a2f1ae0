/*
 * Reply whose "data" array becomes leaderboard entries, an empty list when the key is absent.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.LeaderBoardModel
import com.google.gson.annotations.SerializedName

class LeaderBoardResponse: BaseResponse() {

    @SerializedName("data")
    var leaderBoardModels: List<LeaderBoardModel> = ArrayList()
}
