/*
 * Holds a deserialized login reply: the user record plus its token.
 */
package com.calbetor.animapp.network.response

import com.calbetor.animapp.model.UserModel
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseData(
    val user : UserModel,
    val token : String
)
