/*
 * Decoded detail payload for one video, with its latest comment, comment count, two tokens and the
 * videos to play next.
 */
package com.calbetor.animapp.model.response

import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class VideoDetailResponse {
    var video: VideoModel? = null
    var lastComment: CommentModel? = null
    var totalComments: Int = 0
    var viewToken: String? = null
    var historyToken: String? = null

    /**
     * Filled from the JSON key nextVideos; stays an empty list when the key is absent.
     */
    @SerialName("nextVideos")
    var upNextList: MutableList<VideoModel> = arrayListOf()
}
