/*
 * Login reply carrying the user object from "data", null when missing.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.UserModel
import com.google.gson.annotations.SerializedName

class LoginResponse: BaseResponse() {
    @SerializedName("data")
    var userModel: UserModel? = null
}
