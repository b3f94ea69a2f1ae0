/*
 * Stores and reads video download records through the database's video download DAO, converting
 * VideoDownloadModel to stored entities and back through AnimeItemMapper. Writes and reads go
 * through DownloadQueueTask against the DAO's db. Writes pass the flags false, true, reads pass
 * true, false, and insert and loadDownload run inside withTransaction instead. observeDownloads
 * watches the "video_download" table through two query tasks and merges them into one
 * CombinedFlow.
 */
package unnamed

import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.download.VideoDownloadModel

public open class DownloadRepository2(@JvmField public val database: AppDatabase) : DownloadRepository {

    public suspend fun insertDownload(model: VideoDownloadModel) {
        val dao = database.getVideoDownloadDao()
        // Copies every model field positionally in the order the VideoDownloadEntity constructor
        // expects, so a new model field must be added here as well or it will not be stored.
        val entity = VideoDownloadEntity(model.id, model.videoId, model.videoType, model.animeId, model.episodeNumber, model.seasonId, model.seasonNumber, model.seasonType, model.title, model.animeTitle, model.videoImage, model.videoDuration, model.videoReleaseDate, model.state, model.progress, model.downloadedBytes, model.quality, model.links, model.candidateLinksComplete, model.deferSourceResolution, model.selectedSource, model.subtitleDownloadState, model.subtitleDownloadedBytes)
        // The insert runs inside a transaction via DaoAction (tag 10) rather than as a single
        // performQuery call.
        DownloadQueueTask.withTransaction(dao.db, DaoAction(dao, entity, null, 10))
    }

    public suspend fun updateStatus(id: Int, status: String) {
        val db = database.getVideoDownloadDao().db
        // Uses the same DownloadStatement class as updateQuality; the two calls differ only in the
        // last argument, 1 here and 2 there.
        DownloadQueueTask.performQuery(DownloadStatement(id, status, 1), db, false, true)
    }

    public suspend fun updateDownloadProgress(id: Int, status: String, progress: Int, speedKb: Float, downloadedBytes: Long) {
        val db = database.getVideoDownloadDao().db
        // The statement takes its arguments in a different order from this method: progress,
        // speed, bytes, then id and status last.
        DownloadQueueTask.performQuery(ProgressStatement(progress, speedKb, downloadedBytes, id, status), db, false, true)
    }

    public suspend fun updateQuality(id: Int, quality: String) {
        val db = database.getVideoDownloadDao().db
        DownloadQueueTask.performQuery(DownloadStatement(id, quality, 2), db, false, true)
    }

    public suspend fun updateDownloadBytes(id: Int, quality: String, downloadedBytes: Int?, totalBytes: Long) {
        val db = database.getVideoDownloadDao().db
        // downloadedBytes may be null and is handed to BytesStatement unchanged.
        DownloadQueueTask.performQuery(BytesStatement(downloadedBytes, totalBytes, id, quality), db, false, true)
    }

    public suspend fun deleteDownload(id: Int, status: String): VideoDownloadModel? {
        val dao = database.getVideoDownloadDao()
        val db = dao.db
        // Unlike the update calls, the DAO itself goes into DownloadStatement and the read flags
        // are used. A missing row yields null instead of a model.
        val entity = DownloadQueueTask.performQuery(DownloadStatement(id, status, dao), db, true, false) as VideoDownloadEntity?
        return if (entity != null) AnimeItemMapper.toModel(entity) else null
    }

    public fun observeDownloads(): CombinedFlow {
        val appDatabase = database
        val dao = appDatabase.getVideoDownloadDao()
        // Each change to the "video_download" table re-runs DaoTask(dao, 23), and the results are
        // then wrapped by MappedFlow with tag 3.
        val downloads = ChannelUtils.observeTables(dao.db, arrayOf("video_download"), DaoTask(dao, 23))
        val mapped = MappedFlow(downloads, 3)
        // A second observation of the same table uses DaoTask(27), which is built without the DAO.
        val changes = ChannelUtils.observeTables(appDatabase.getVideoDownloadDao().db, arrayOf("video_download"), DaoTask(27))
        // The combiner receives this repository, so it can call back into it when both flows
        // produce values.
        val combiner = DownloadLibrarySummaryCoroutine(this, null)
        return CombinedFlow(mapped, changes, combiner, 0)
    }

    public suspend fun getDownloadsList(status: Int): List<VideoDownloadModel> {
        val dao = database.getVideoDownloadDao()
        val db = dao.db
        // The caller's status goes first into IdQuery with selector 4. Each returned entity is
        // mapped, so no rows gives an empty list.
        val entities = DownloadQueueTask.performQuery(IdQuery(status, 4, dao), db, true, false) as Iterable<VideoDownloadEntity>
        return entities.map { AnimeItemMapper.toModel(it) }
    }

    public suspend fun getDownloadsPage(status: Int): List<VideoDownloadModel> {
        val dao = database.getVideoDownloadDao()
        val db = dao.db
        // Identical to getDownloadsList except for IdQuery selector 1.
        val entities = DownloadQueueTask.performQuery(IdQuery(status, 1, dao), db, true, false) as Iterable<VideoDownloadEntity>
        return entities.map { AnimeItemMapper.toModel(it) }
    }

    public suspend fun loadDownload(): VideoDownloadModel? {
        val dao = database.getVideoDownloadDao()
        // Runs inside withTransaction, whereas findDownload uses a plain performQuery read.
        val entity = DownloadQueueTask.withTransaction(dao.db, DaoQueryBlock(dao, null, 2)) as VideoDownloadEntity?
        return if (entity != null) AnimeItemMapper.toModel(entity) else null
    }

    public suspend fun findDownload(): VideoDownloadModel? {
        val dao = database.getVideoDownloadDao()
        val db = dao.db
        val entity = DownloadQueueTask.performQuery(DaoTask(dao, 20), db, true, false) as VideoDownloadEntity?
        return if (entity != null) AnimeItemMapper.toModel(entity) else null
    }
}
