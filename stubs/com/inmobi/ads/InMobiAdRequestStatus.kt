/*
 * Stand-in for the InMobi SDK's InMobiAdRequestStatus (not served): why a load ended, a status code
 * and its message.
 */
package com.inmobi.ads

class InMobiAdRequestStatus(private val statusCode: StatusCode, private val message: String?) {
    enum class StatusCode { NO_ERROR, NO_FILL, INTERNAL_ERROR }

    fun getStatusCode(): StatusCode = statusCode

    fun getMessage(): String? = message

    companion object {
        /** What every load ends with here: the stand-in has no ad to give. */
        @JvmField val NO_FILL = InMobiAdRequestStatus(StatusCode.NO_FILL, "No ad is available.")
    }
}
