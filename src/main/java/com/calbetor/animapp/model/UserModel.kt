package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user as the server sends it (inside the login and profile responses) and as the
 * app stores it: id, name, email, the profile photo and cover image URLs, and whether the user may
 * add videos (the test actions of the settings), and the account type. Every field has a default, so a payload that
 * leaves one out still decodes.
 */
@Serializable
data class UserModel(
    val userId: Int = 0,
    val name: String? = null,
    val email: String? = null,
    val image: String? = null,
    val coverImage: String? = null,
    val canAddVideos: Boolean? = null,
    /** The account type (the old edit profile colours the photo's border by it: 3 red, 4 golden); null reads as 1. */
    val userType: Int? = null,
    /** The account's purchase as the sign-in answers it (PayModel.fromUser); null without one. */
    val subscription: PayModel? = null,
)
