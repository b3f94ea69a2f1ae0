/*
 * Adds a nullable string payload to BaseResponse and stays open for subclassing.
 */
package com.calbetor.animapp.network.response

import kotlinx.serialization.Serializable

@Serializable
open class StringDataResponse : BaseResponse() {
    var data: String? = null
}
