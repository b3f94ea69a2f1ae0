package unnamed

/**
 * The latest-videos DAO under the type name AppDatabase.getGenreDao gives it: the subscriptions
 * feed keeps its first page as the list "SUBSCRIBED" of the videos table.
 */
class GenreListDao(database: q07) : LatestVideoDao(database) {
    /** Makes [videos] the whole of list [type]. */
    suspend fun updateSubscriptions(type: String, videos: List<DownloadEpisodeSource>) = replaceLatest(type, videos)
}
