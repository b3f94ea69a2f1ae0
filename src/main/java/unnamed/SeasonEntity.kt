package unnamed

import com.calbetor.animapp.model.VideoModel

/**
 * One row of the season table (Room entity database.model.SeasonEntity). The episodes are kept as
 * JSON text in one column (see Converters).
 */
data class SeasonEntity(
    @JvmField val seasonId: Int,
    @JvmField val animeId: Int,
    @JvmField val seasonDub: Int,
    @JvmField val title: String?,
    @JvmField val seasonNumber: Int,
    @JvmField val type: Int?,
    @JvmField val tmdbMediaId: Int?,
    @JvmField val image: String?,
    @JvmField val seasonTimestamp: String?,
    @JvmField val seasonReleaseDate: String?,
    @JvmField val episodes: List<VideoModel>,
)
