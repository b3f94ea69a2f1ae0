/*
 * Serializable comment-list payload; each field is optional in the input and falls back to an
 * empty list, null or zero.
 */
package com.calbetor.animapp.model.response

import com.calbetor.animapp.model.CommentModel
import kotlinx.serialization.Serializable

@Serializable
class CommentsResponseData {
    var comments: List<CommentModel> = emptyList()
    var lastComment: CommentModel? = null
    var totalComments: Int = 0
}
