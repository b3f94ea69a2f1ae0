/*
 * Serializable leaderboard row for one user; all fields but userId and userType are nullable, and
 * watch minutes come from the userTotalWatchMins key.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderBoardModel(
    var userId: Long,
    var name: String?,
    var image: String?,
    var coverImage: String?,
    var userType: Int,
    @SerialName("userTotalWatchMins") var totalMinutes: Double?,
    var totalVideos: Int?,
    var userTimestamp: String?
)
