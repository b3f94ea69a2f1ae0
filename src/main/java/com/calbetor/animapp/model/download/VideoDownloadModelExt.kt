/*
 * Turns a stored download record back into a VideoModel, filling the fields the record does not
 * hold with fixed zeros, nulls or a 1.
 */
package com.calbetor.animapp.model.download

import com.calbetor.animapp.model.VideoModel
import unnamed.DateTimeValue

fun VideoDownloadModel.toVideoModel(): VideoModel = VideoModel(
    videoId = videoId,
    animeId = animeId,
    seasonId = seasonId,
    videoTitle = title,
    null,
    videoImage = videoImage,
    videoDuration = videoDuration,
    videoReleaseDate = videoReleaseDate,
    videoTimestamp = DateTimeValue(
        videoReleaseDate.year,
        videoReleaseDate.month,
        videoReleaseDate.dayOfMonth,
        0,
        0,
        0,
    ),
    0,
    episodeNumber = episodeNumber,
    0,
    null,
    1,
    videoDub = if (videoType == "dub") 1 else 0,
    null,
    null,
    null,
    seasonNumber = seasonNumber,
    seasonType = seasonType,
    animeTitle = animeTitle,
    animeImage = videoImage,
    0,
    null,
    null,
    null,
    null,
)
