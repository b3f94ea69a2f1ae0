/*
 * Stand-in for androidx.media3.common.ParserException (media3 is an AAR, not served here): the
 * failure of parsing media, with whether the content is malformed and the data type it concerns.
 * Its static factory for malformed containers is a(cause, message) under the renamed name.
 */
package androidx.media3.common

import java.io.IOException

class ParserException(
    message: String?,
    cause: Throwable?,
    @JvmField val contentIsMalformed: Boolean,
    @JvmField val dataType: Int,
) : IOException(message, cause) {
    companion object {
        /** C.DATA_TYPE_MEDIA. */
        const val DATA_TYPE_MEDIA = 1

        /** createForMalformedContainer: malformed media content, with [message] and [cause]. */
        @JvmStatic fun a(cause: Throwable?, message: String?): ParserException = ParserException(message, cause, true, DATA_TYPE_MEDIA)
    }
}
