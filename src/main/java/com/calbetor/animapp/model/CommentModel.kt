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

    /** ownComment under the name the player's view model writes it by: one flag, not stored twice. */
    var isOwnComment: Boolean
        get() = ownComment
        @JvmName("setIsOwnComment") set(value) {
            ownComment = value
        }

    /** Sets ownComment, in the accessor form the comment loader calls. */
    @JvmName("markOwnComment")
    fun setOwnComment(value: Boolean) {
        ownComment = value
    }
}
