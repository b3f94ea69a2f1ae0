/*
 * Groups a comment list, the latest comment and the total count, all with empty defaults.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.CommentModel

class CommentsResponseData {
    var comments: List<CommentModel> = emptyList()
    var lastComment: CommentModel? = null
    var totalComments: Int = 0
}
