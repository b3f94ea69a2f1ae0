package com.calbetor.animapp.model

import com.calbetor.animapp.model.serializer.LocalDateTimeSpaceOrIsoSerializer
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDateTime

@Serializable
class CommentModel {
    var commentId: Int = 0
    var videoId: Int = 0
    var userId: Int = 0
    var comment: String? = null
    var name: String? = null
    var image: String? = null
    /**
     * Decoded through LocalDateTimeSpaceOrIsoSerializer, and stays null when the field is absent.
     */
    @Serializable(with = LocalDateTimeSpaceOrIsoSerializer::class)
    var commentTimestamp: LocalDateTime? = null
    var repliesCount: Int = 0
    var ownComment: Boolean = false
}
