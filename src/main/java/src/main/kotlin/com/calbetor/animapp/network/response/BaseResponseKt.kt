@file:JvmName("BaseResponseKt")

package com.calbetor.animapp.network.response

/**
 * A null response is treated as a failure, returning false.
 */
fun BaseResponse?.isSuccess(): Boolean {
    return this?.success == true
}
