/*
 * Adds a typed data payload to the base fields; null when absent.
 */
package com.calbetor.animapp.network.response

import kotlinx.serialization.Serializable

@Serializable
open class DataResponse<T> : BaseResponse() {
    val data: T? = null
}
