package unnamed

import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.anime.SubsFilter
import com.calbetor.animapp.model.download.VideoDownloadModel

/*
 * What SwitchingFlowMapper and PurchaseStateCollector map (the app's flows of rows, settings and
 * states): the names under which they read the rows (EpisodeEntity is the videos row,
 * DownloadEntity and DownloadSourceEntity the video_download row; one class each, under all its
 * names) with their mappers, and the small values they emit.
 */

typealias EpisodeEntity = DownloadEpisodeSource

typealias DownloadEntity = VideoDownloadEntity

typealias DownloadSourceEntity = VideoDownloadEntity

fun DownloadEpisodeSource.toEpisodeModel(): VideoModel = toModel()

fun VideoDownloadEntity.toDownloadModel(): VideoDownloadModel = toModel()

fun VideoDownloadEntity.toSourceModel(): VideoDownloadModel = toModel()

/** The season a season row keeps. */
fun SeasonEntity.extractData(): SeasonModel =
    SeasonModel(seasonId, animeId, seasonDub, title, seasonNumber, type, tmdbMediaId, image, seasonTimestamp, seasonReleaseDate, episodes)

/** The downloads library's counts as the downloads screen shows them (from DownloadLibrarySummary). */
data class DownloadStatsSnapshot(
    @JvmField val totalAnime: Int,
    @JvmField val totalEpisodes: Int,
    @JvmField val downloadedAnime: Int,
    @JvmField val downloadedEpisodes: Int,
    @JvmField val activeCount: Int,
    @JvmField val usedBytes: Long,
)

/** The catalog filter settings; the flows of the sub/dub filter read [subsFilter]. */
data class FilterWrapper(@JvmField val subsFilter: SubsFilter? = null)

/** One anime's episode, keyed by the anime's slug. */
data class AnimeEpisodeEntry(@JvmField val animeSlug: String, @JvmField val episode: Any?)

/**
 * A video's known duration; [value] is null while it is unknown. Made of a video id and its
 * seconds, it is the key under which the player saves a duration once.
 */
data class VideoDurationKey(@JvmField val value: Any?) {
    constructor(videoId: Int?, seconds: Int?) : this(listOf(videoId, seconds))
}

/** The kind of a download's anime, as the downloads filter groups them. */
enum class Event { SERIES, MOVIE }
