/*
 * Standalone video page reply with the video itself, the videos to play next, the latest comment
 * and the comment total, defaulting to 0.
 */
package com.calbetor.animapp.response

import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.EpisodeModel
import com.google.gson.annotations.SerializedName

class VideoDetailResponse {
    @SerializedName("video")
    var video: EpisodeModel? = null

    @SerializedName("nextVideos")
    var upNextList: List<EpisodeModel> = ArrayList()

    @SerializedName("lastComment")
    var lastComment: CommentModel? = null

    @SerializedName("totalComments")
    var totalComments: Int = 0
}
