/*
 * Decodes a response whose "data" array becomes leaderBoardModels, extending BaseResponse.
 */
package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.LeaderBoardModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LeaderBoardResponse : BaseResponse() {
    /**
     * If "data" is absent, the empty default list stays in place.
     */
    @SerialName("data") var leaderBoardModels: List<LeaderBoardModel> = ArrayList()
}
