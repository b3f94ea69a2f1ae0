package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * One row of the videos table (Room entity database.model.VideoEntity): an episode as the home
 * rows and subscriptions keep it, with the columns of VideoModel in its order.
 */
data class DownloadEpisodeSource(
    @JvmField val videoId: Int,
    @JvmField val animeId: Int,
    @JvmField val seasonId: Int,
    @JvmField val videoTitle: String,
    @JvmField val videoDescription: String?,
    @JvmField val videoImage: String?,
    @JvmField val videoDuration: Int?,
    @JvmField val videoReleaseDate: LocalDate,
    @JvmField val videoTimestamp: LocalDateTime,
    @JvmField val videoViews: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val videoLikeCounter: Int,
    @JvmField val videoShareLink: String?,
    @JvmField val videoStatus: Int,
    @JvmField val videoDub: Int,
    @JvmField val dubReleaseDate: LocalDate?,
    @JvmField val videoIntro: String?,
    @JvmField val videoOutro: String?,
    @JvmField val seasonNumber: Int,
    @JvmField val seasonType: Int,
    @JvmField val animeTitle: String,
    @JvmField val animeImage: String?,
    @JvmField val watched: Int,
    @JvmField val impression: Int?,
    @JvmField val totalSubscribers: Int?,
    @JvmField val videoWatchHistoryLastUpdated: LocalDateTime?,
    @JvmField val watchProgress: Int?,
)
