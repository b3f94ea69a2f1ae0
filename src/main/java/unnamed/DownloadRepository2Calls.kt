package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel

/*
 * The calls the download code makes on the video_download repository (DownloadRepository2, also
 * DownloadItemRepository and DownloadDao) under other names or forms than the ones it declares,
 * and the DAO calls the engine makes. The repository's own names are misleading: its
 * updateDownloadProgress sets (videoId, videoType) to a state, progress and bytes, its
 * updateDownloadBytes sets the subtitle download's state and bytes, its two-argument updateStatus
 * forgets the subtitle download and updateQuality forgets the chosen source, its deleteDownload
 * takes the row out and answers it, loadDownload claims the next queued row and findDownload peeks
 * at it, and its getDownloadsList and getDownloadsPage list an anime's and a season's downloads.
 */

/** A video's download of one type ("sub" or "dub"), or null. */
suspend fun DownloadRepository2.find(videoId: Int, videoType: String): VideoDownloadModel? {
    val db = database.getVideoDownloadDao().db
    val entity = DownloadQueueTask.performQuery(FindDownloadQuery(videoId, videoType), db, true, false) as VideoDownloadEntity?
    return entity?.let { AnimeItemMapper.toModel(it) }
}

suspend fun DownloadRepository2.findDownload(videoId: Int, videoType: String): VideoDownloadModel? = find(videoId, videoType)

suspend fun DownloadRepository2.getDownload(videoId: Int, videoType: String): VideoDownloadModel? = find(videoId, videoType)

suspend fun DownloadRepository2.delete(videoId: Int, videoType: String): VideoDownloadModel? = deleteDownload(videoId, videoType)

suspend fun DownloadRepository2.findByAnime(animeId: Int): List<VideoDownloadModel> = getDownloadsList(animeId)

/** Sets a video's download state, progress and downloaded bytes. */
suspend fun DownloadRepository2.updateStatus(videoId: Int, videoType: String, state: Int, progress: Float, downloadedBytes: Long) =
    updateDownloadProgress(videoId, videoType, state, progress, downloadedBytes)

/**
 * Writes a download's row: a new video and type is added; one already there keeps its state and
 * gets the request's details (title, image, quality, links, source resolution).
 */
suspend fun DownloadRepository2.upsert(model: VideoDownloadModel) {
    insertDownload(model)
    (database.getVideoDownloadDao() as VideoDownloadDao).updateDetails(
        model.videoId, model.videoType, model.title, model.videoImage, model.videoDuration, model.videoReleaseDate,
        model.quality, model.links, model.candidateLinksComplete, model.deferSourceResolution, model.selectedSource,
        model.subtitleDownloadState, model.subtitleDownloadedBytes,
    )
}

/** A queued download starts over: its chosen source and its subtitle download are forgotten. */
suspend fun DownloadRepository2.syncDownload(videoId: Int, videoType: String) {
    updateStatus(videoId, videoType)
    updateQuality(videoId, videoType)
}

/** The next queued download waiting for its source (not claimed), as the download job names it; null when none waits. */
suspend fun DownloadRepository2.findPendingDownload(): VideoDownloadModel? = findDownload()

/** The next queued download waiting for its source, claimed (state 6); null when none waits. */
suspend fun DownloadRepository2.nextQueued(): VideoDownloadModel? = loadDownload()

/** Source resolutions cut short (6, 7) go back to the queue; the count of those moved. */
suspend fun DownloadRepository.markIncompleteAsStopped(): Int =
    DownloadQueueTask.performQuery(DaoTask(24), db, false, true) as Int

/** Every download row goes. */
suspend fun DownloadRepository.resetAll() {
    DownloadQueueTask.performQuery(DaoTask(25), db, false, true)
}

/** How many downloads are resolving their source now. */
suspend fun DownloadRepository.countActive(): Int = DownloadQueueTask.performQuery(DaoTask(22), db, true, false) as Int

/** How many downloads are kept (the quota's count). */
suspend fun DownloadRepository.countAll(): Int = DownloadQueueTask.performQuery(DaoTask(26), db, true, false) as Int
