package unnamed

/** One row of the upcoming table (Room entity database.model.UpcomingEntity), keyed by upcomingVideoId. */
data class UpcomingEntity(
    @JvmField val upcomingVideoId: Int,
    @JvmField val isHighlight: Boolean,
    @JvmField val animeId: Int,
    @JvmField val upcomingVideoTitle: String?,
    @JvmField val upcomingVideoDescription: String?,
    @JvmField val episodeNumber: Int,
    @JvmField val animeImageTall: String?,
    @JvmField val upcomingVideoType: Int,
    @JvmField val seasonNumber: Int,
    @JvmField val seasonType: Int,
    @JvmField val releaseDate: String?,
    @JvmField val upcomingVideoTimestamp: String?,
    @JvmField val upcomingVideoLink: String?,
    @JvmField val animeTitle: String?,
    @JvmField val animeImage: String?,
    @JvmField val headerText: String?,
    @JvmField val currentHeaderItem: Int,
)
