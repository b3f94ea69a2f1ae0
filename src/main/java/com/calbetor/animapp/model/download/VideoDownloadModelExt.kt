package com.calbetor.animapp.model.download

import com.calbetor.animapp.model.VideoModel
import unnamed.DateTimeValue

/**
 * Release time becomes midnight of the release date; only the exact string "dub" maps to videoType
 * 1, anything else to 0.
 */
fun VideoDownloadModel.toVideoModel(): VideoModel = VideoModel(
    videoId = videoId,
    animeId = animeId,
    seasonId = seasonId,
    videoName = title,
    null,
    videoImage = videoImage,
    videoDuration = videoDuration,
    videoReleaseDate = videoReleaseDate,
    videoReleaseDateTime = DateTimeValue(
        videoReleaseDate.date.year,
        videoReleaseDate.month,
        videoReleaseDate.date.dayOfMonth,
        0,
        0,
        0,
    ),
    0,
    videoNumber = episodeNumber,
    0,
    null,
    1,
    videoType = if (videoType == "dub") 1 else 0,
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
