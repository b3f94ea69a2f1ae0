@file:JvmName("BaseResponseKt")

package com.calbetor.animapp.network.response

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * A null response is treated as a failure, returning false.
 */
@OptIn(ExperimentalContracts::class)
fun BaseResponse?.isSuccess(): Boolean {
    // A true answer means there is a response: callers read it after this check.
    contract { returns(true) implies (this@isSuccess != null) }
    return this?.success == true
}
