/*
 * Status fields shared by API responses; isSuccess reads success, which stays false if absent.
 */
package com.calbetor.animapp.network.response

import kotlinx.serialization.Serializable
import unnamed.k84

@Serializable
open class BaseResponse {
    var success: Boolean = false
    var msg: String? = null
    var errorCode: Int = 0
    var extra: k84? = null
}
