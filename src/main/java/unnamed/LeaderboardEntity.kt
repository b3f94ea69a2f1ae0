package unnamed

/** One row of the leaderboard table (Room entity database.model.LeaderBoardEntity), keyed by userId. */
data class LeaderboardEntity(
    @JvmField val userId: Long,
    @JvmField val name: String?,
    @JvmField val image: String?,
    @JvmField val coverImage: String?,
    @JvmField val userType: Int,
    @JvmField val totalMinutes: Double?,
    @JvmField val totalVideos: Int?,
    @JvmField val userTimestamp: String?,
)
