/*
 * Serializable anime detail data: its seasons, recent videos, the last watched video and a
 * description.
 */
package com.calbetor.animapp.model.response

import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The snake_case JSON keys map to camelCase properties through SerialName, and description keeps
 * its own name; every field has a default, so any of them may be missing from the input.
 */
@Serializable
class AnimeDetailResponse(
    @SerialName("seasons")
    var seasons: List<SeasonModel> = ArrayList(),
    @SerialName("recent_videos")
    var recentVideos: List<VideoModel> = ArrayList(),
    @SerialName("last_watched")
    var lastWatched: VideoModel? = null,
    var description: String? = null,
)
