@file:JvmName("ResponseChecks")

package com.calbetor.animapp.network.response

/* The success check under its property form (response.isSuccess). */

val BaseResponse?.isSuccess: Boolean
    get() = isSuccess()

