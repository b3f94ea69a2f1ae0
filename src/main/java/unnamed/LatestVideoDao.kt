package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the videos table and the latest_videos lists over it (AppDatabase.getLatestVideoDao).
 * A list is read through DbOperation 4 (the videos of one list type, newest release first, by the
 * dub date for "DUB") and cleared through DbOperation 5; videos and list rows are written through
 * the insert adapters (MultiTableInsertionAdapter 3 and 2).
 */
open class LatestVideoDao(database: q07) : DaoBase(database) {
    @JvmField val videoStore: MultiTableInsertionAdapter = MultiTableInsertionAdapter(VIDEOS)

    @JvmField val listStore: MultiTableInsertionAdapter = MultiTableInsertionAdapter(LATEST)

    /** The videos of list [type], newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLatest(type: String): List<DownloadEpisodeSource> = read(DbOperation(type, 4)) as List<DownloadEpisodeSource>

    /** The same list, read again after each change to videos or latest_videos. */
    @Suppress("UNCHECKED_CAST")
    fun observeLatest(type: String): Flow<List<DownloadEpisodeSource>> =
        RoomFlows.createFlow(db, arrayOf("videos", "latest_videos"), DbOperation(type, 4)) as Flow<List<DownloadEpisodeSource>>

    /** Writes [videos] and makes them the whole of list [type], in one transaction. */
    suspend fun replaceLatest(type: String, videos: List<DownloadEpisodeSource>) {
        write { connection ->
            DbOperation(type, 5).invoke(connection)
            videoStore.insert(connection as w17, videos)
            listStore.insert(connection, videos.map { LatestVideoEntity(it.videoId, type) })
        }
    }

    companion object {
        /** MultiTableInsertionAdapter's indexes of the videos and latest_videos tables. */
        const val VIDEOS = 3
        const val LATEST = 2
    }
}
