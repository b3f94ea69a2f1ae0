/*
 * Profile reply: the user plus subscribed anime IDs, read from "subscribedAnimeIds" and empty when
 * omitted.
 */
package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.UserModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val user : UserModel,

    @SerialName("subscribedAnimeIds")
    val animeIds : MutableList<Int> = mutableListOf()
)
