package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

/**
 * The user's Pro subscription as the server reports it: purchaseActive is 1 while a purchase is
 * in force (any other value, or none, means no Pro), with the plan's name and its end date.
 */
@Serializable
data class PayModel(
    val purchaseActive: Int? = null,
    val planName: String? = null,
    val expireAt: String? = null,
) {
    companion object {
        /** The subscription a signed-in [user] starts with: the purchase the sign-in's answer carries with the user, else none (no Pro). */
        fun fromUser(user: UserModel): PayModel = user.subscription ?: PayModel()
    }
}
