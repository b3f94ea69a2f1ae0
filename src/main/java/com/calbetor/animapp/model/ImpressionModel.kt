/*
 * Mutable like and dislike counters read from the likesCounter and dislikesCounter keys, falling
 * back to zero when a key is absent.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ImpressionModel {
    @SerialName("likesCounter")
    var like: Int = 0

    @SerialName("dislikesCounter")
    var dislike: Int = 0
}
