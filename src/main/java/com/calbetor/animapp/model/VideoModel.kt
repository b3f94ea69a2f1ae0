/*
 * Holds one video episode's data for decoding with kotlinx.serialization, using a custom
 * serializer for its two date-time fields. It also derives a display label from the season and
 * episode numbers and builds a download id.
 */
package com.calbetor.animapp.model

import com.calbetor.animapp.model.serializer.LocalDateTimeSpaceOrIsoSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only watched and totalSubscribers have defaults, so decoding can leave them out. animeTitle and
 * animeImage are var, so they can be changed after decoding.
 */
@Serializable
data class VideoModel(
    val videoId: Int,
    val animeId: Int,
    val seasonId: Int,
    val videoTitle: String,
    val videoDescription: String?,
    val videoImage: String?,
    val videoDuration: Int?,
    val videoReleaseDate: LocalDate,
    @Serializable(with = LocalDateTimeSpaceOrIsoSerializer::class)
    val videoTimestamp: LocalDateTime,
    val videoViews: Int,
    val episodeNumber: Int,
    val videoLikeCounter: Int,
    val videoShareLink: String?,
    val videoStatus: Int,
    val videoDub: Int,
    val dubReleaseDate: LocalDate?,
    val videoIntro: String?,
    val videoOutro: String?,
    val seasonNumber: Int,
    val seasonType: Int,
    var animeTitle: String,
    var animeImage: String?,
    val watched: Int = 0,
    val impression: Int?,
    val totalSubscribers: Int? = null,
    @Serializable(with = LocalDateTimeSpaceOrIsoSerializer::class)
    val videoWatchHistoryLastUpdated: LocalDateTime?,
    val watchProgress: Int?
) {
    // Release date combined with the time of day taken from videoTimestamp.
    val releaseTimestamp: LocalDateTime
        get() = LocalDateTime(
            videoReleaseDate.year,
            videoReleaseDate.monthNumber,
            videoReleaseDate.dayOfMonth,
            videoTimestamp.hour,
            videoTimestamp.minute,
            videoTimestamp.second
        )
    /**
     * When seasonType is 1 and the season is not 0, both numbers are padded to two digits: season
     * 2, episode 5 gives "S02 Ep05", or "S02 Episode 05" when showFullEpisode is true. Any other
     * seasonType gives "Movie 2" and ignores episodeNumber.
     */
    fun getSeasonEpisodeLabel(showFullEpisode: Boolean = false): String {
        val episodePrefix = if (showFullEpisode) "Episode " else "Ep"
        return when (seasonType) {
            1 -> if (seasonNumber != 0) {
                val seasonLabel = if (seasonNumber < 10) "S0$seasonNumber" else "S$seasonNumber"
                val episodeLabel = if (episodeNumber < 10) "${episodePrefix}0$episodeNumber" else "$episodePrefix$episodeNumber"
                "$seasonLabel $episodeLabel"
            }
            else {
                // Season 0 marks specials: episode 5 gives "Special EP 05" whatever
                // showFullEpisode is.
                if (episodeNumber < 10) {
                    "Special EP 0$episodeNumber"
                } else {
                    "Special EP $episodeNumber"
                }
            }
            else -> {
                "Movie $seasonNumber"
            }
        }
    }

    companion object {
        /**
         * Joins the two values with a slash, so 42 and "hd" give "42/hd".
         */
        fun generateDownloadId(videoId: Int, videoType: String): String {
            return "$videoId/$videoType"
        }
    }
}
